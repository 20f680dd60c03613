package shapeutil;

import app.shape.EdgeTreatment;
import app.shape.RoundedCornerTreatment;
import corner.CornerTreatment;

//기본 변과 모서리 family(attrs.xml의 cornerFamily 값)의 처리법을 만든다
public final class ShapeUtils {
  public static EdgeTreatment createDefaultEdgeTreatment() {
    return new EdgeTreatment();
  }

  //0: rounded. Other families are unknown and give null.
  public static CornerTreatment createCornerTreatment(int cornerFamily) {
    switch (cornerFamily) {
      case 0:
        return new RoundedCornerTreatment();
      default:
        return null;
    }
  }
}
