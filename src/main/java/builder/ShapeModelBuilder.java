/*
 * Mutable holder for a shape's four corner treatments, four corner sizes and four edge treatments.
 * The no-argument constructor fills every field with defaults. The int constructor ignores its
 * argument and leaves all twelve fields null, so the caller must assign each one. A static check
 * rejects a corner treatment that could not be created.
 */
package builder;

import app.shape.AbsoluteCornerSize;
import app.shape.CornerSize;
import app.shape.EdgeTreatment;
import app.shape.RoundedCornerTreatment;
import corner.CornerTreatment;
import shapeutil.ShapeUtils;

//ShapeModel 값을 모으는 빌더
public class ShapeModelBuilder {
  public CornerTreatment topLeftCorner;
  public CornerTreatment topRightCorner;
  public CornerTreatment bottomRightCorner;
  public CornerTreatment bottomLeftCorner;

  public CornerSize topLeftCornerSize;
  public CornerSize topRightCornerSize;
  public CornerSize bottomRightCornerSize;
  public CornerSize bottomLeftCornerSize;

  public EdgeTreatment topEdge;
  public EdgeTreatment rightEdge;
  public EdgeTreatment bottomEdge;
  public EdgeTreatment leftEdge;

  //ShapeModel()과 같은 기본값: 크기 0의 둥근 모서리와 곧은 변
  public ShapeModelBuilder() {
    // A RoundedCornerTreatment paired with AbsoluteCornerSize 0 draws an arc of radius 0 times
    // interpolation, which is 0. These defaults therefore give square corners.
    topLeftCorner = new RoundedCornerTreatment();
    topRightCorner = new RoundedCornerTreatment();
    bottomRightCorner = new RoundedCornerTreatment();
    bottomLeftCorner = new RoundedCornerTreatment();
    topLeftCornerSize = new AbsoluteCornerSize(0);
    topRightCornerSize = new AbsoluteCornerSize(0);
    bottomRightCornerSize = new AbsoluteCornerSize(0);
    bottomLeftCornerSize = new AbsoluteCornerSize(0);
    topEdge = ShapeUtils.createDefaultEdgeTreatment();
    rightEdge = ShapeUtils.createDefaultEdgeTreatment();
    bottomEdge = ShapeUtils.createDefaultEdgeTreatment();
    leftEdge = ShapeUtils.createDefaultEdgeTreatment();
  }

  //필드를 초기화하지 않는 생성자
  public ShapeModelBuilder(int i) {}

  //모서리 family로 만들 수 있는 처리법이었는지 확인한다 (알 수 없는 family는 null)
  public static void checkCornerTreatment(CornerTreatment treatment) {
    // ShapeUtils.createCornerTreatment returns null for every family except 0. A null here is how
    // an unsupported family from the styles is detected.
    if (treatment == null) {
      throw new IllegalArgumentException("Unknown corner family");
    }
  }
}
