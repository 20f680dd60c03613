package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.bridemex.lottonumbergenerator.R;

import builder.ShapeModelBuilder;
import corner.CornerTreatment;
import shapeutil.ShapeUtils;

//각 모서리의 크기와 네 모서리 처리법을 관리하는 모델
public final class ShapeModel {
  //각 모서리를 처리하도록 설계된 도구로 각 모서리에 어떤 형태가 적용될지를 결정하는 역할을 한다.
  public CornerTreatment topLeftCorner;
  public CornerTreatment topRightCorner;
  public CornerTreatment bottomRightCorner;
  public CornerTreatment bottomLeftCorner;

  //각 모서리의 크기를 저장
  public CornerSize topLeftCornerSize;
  public CornerSize topRightCornerSize;
  public CornerSize bottomRightCornerSize;
  public CornerSize bottomLeftCornerSize;

  //상단 가장자리(top edge)의 속성이나 동작을 처리함.
  public EdgeTreatment topEdge;

  //우측 가장자리(right edge)의 속성이나 동작을 담당
  public EdgeTreatment rightEdge;

  //하단 가장자리(bottom edge)의 속성이나 동작을 담당
  public EdgeTreatment bottomEdge;

  //좌측 가장자리(left edge)의 속성이나 동작을 담당
  public EdgeTreatment leftEdge;

  //생성자, 클래스가 생성될 때 호출된다,
  public ShapeModel() {
    //모든 변(가장자리)에 대해 기본 처리 방식을 설정
    topEdge = ShapeUtils.createDefaultEdgeTreatment();
    rightEdge = ShapeUtils.createDefaultEdgeTreatment();
    bottomEdge = ShapeUtils.createDefaultEdgeTreatment();
    leftEdge = ShapeUtils.createDefaultEdgeTreatment();

    // 각 모서리에 대해 RoundedCornerTreatment의 기본값을 설정합니다.
    //각 모서리가 둥글게 처리된다는 것을 의미
    topLeftCorner = new RoundedCornerTreatment();
    topRightCorner = new RoundedCornerTreatment();
    bottomRightCorner = new RoundedCornerTreatment();
    bottomLeftCorner = new RoundedCornerTreatment();

    //크기 0은 둥글지 않은 모서리
    topLeftCornerSize = new AbsoluteCornerSize(0);
    topRightCornerSize = new AbsoluteCornerSize(0);
    bottomRightCornerSize = new AbsoluteCornerSize(0);
    bottomLeftCornerSize = new AbsoluteCornerSize(0);
  }

  /**
   * Reads corner families and sizes from a style into a new builder. An overlay id of 0 means no
   * overlay. Any other id is layered on top of the base style, so its attributes win.
   */
  public static ShapeModelBuilder loadFromStyles(final Context context, final int shapeAppearanceResId, final int shapeAppearanceOverlayResId, final AbsoluteCornerSize defaultCornerSize) {
    Context contextShape = new ContextThemeWrapper(context, shapeAppearanceResId);
    if (shapeAppearanceOverlayResId != 0) {
      contextShape = new ContextThemeWrapper(contextShape, shapeAppearanceOverlayResId);
    }
    final TypedArray a = contextShape.obtainStyledAttributes(R.styleable.ShapeAppearance);
    ShapeModelBuilder shapeAppearanceModelBuilder;
    try {
      // cornerFamily is the shared family and cornerSize the shared size. Each corner falls back to
      // these when its own entry is absent, and the shared size falls back to defaultCornerSize.
      final int groupCornerFamily = a.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
      final int topLeftCornerFamily = a.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, groupCornerFamily);
      final int topRightCornerFamily = a.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, groupCornerFamily);
      final int bottomRightCornerFamily = a.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, groupCornerFamily);
      final int bottomLeftCornerFamily = a.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, groupCornerFamily);
      final CornerSize cornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
      final CornerSize topLeftCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
      final CornerSize topRightCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
      final CornerSize bottomRightCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
      final CornerSize bottomLeftCornerSize = readCornerSize(a, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
      shapeAppearanceModelBuilder = new ShapeModelBuilder(1);
      shapeAppearanceModelBuilder.topLeftCorner = ShapeUtils.createCornerTreatment(topLeftCornerFamily);
      ShapeModelBuilder.checkCornerTreatment(shapeAppearanceModelBuilder.topLeftCorner);
      shapeAppearanceModelBuilder.topLeftCornerSize = topLeftCornerSize;
      shapeAppearanceModelBuilder.topRightCorner = ShapeUtils.createCornerTreatment(topRightCornerFamily);
      ShapeModelBuilder.checkCornerTreatment(shapeAppearanceModelBuilder.topRightCorner);
      shapeAppearanceModelBuilder.topRightCornerSize = topRightCornerSize;
      shapeAppearanceModelBuilder.bottomRightCorner = ShapeUtils.createCornerTreatment(bottomRightCornerFamily);
      ShapeModelBuilder.checkCornerTreatment(shapeAppearanceModelBuilder.bottomRightCorner);
      shapeAppearanceModelBuilder.bottomRightCornerSize = bottomRightCornerSize;
      shapeAppearanceModelBuilder.bottomLeftCorner = ShapeUtils.createCornerTreatment(bottomLeftCornerFamily);
      ShapeModelBuilder.checkCornerTreatment(shapeAppearanceModelBuilder.bottomLeftCorner);
      shapeAppearanceModelBuilder.bottomLeftCornerSize = bottomLeftCornerSize;
    } finally {
      // Recycled in finally so the TypedArray is returned even if creating or checking a corner
      // treatment throws. In that case no builder is returned.
      a.recycle();
    }
    return shapeAppearanceModelBuilder;
  }

  /**
   * Reads a style id (shapeAppearance) and an overlay id (shapeAppearanceOverlay) from the view's
   * attributes, then loads them with a zero-pixel default size. Both ids are 0 when unset.
   */
  public static ShapeModelBuilder loadFromGlobalOrItemTheme(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    final AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(0);
    final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
    final int shapeAppearanceResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
    final int shapeAppearanceOverlayResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
    // Recycled before loading, since only the two ids are needed from this array.
    attributes.recycle();
    return loadFromStyles(context, shapeAppearanceResId, shapeAppearanceOverlayResId, cornerSize);
  }

  //shape <corner> XML 모서리 설정을 읽고 해당 CornerSize를 반환
  public static CornerSize readCornerSize(
          TypedArray a, int index, CornerSize defaultValue) {
    // Returns defaultValue when the attribute is absent or is neither a dimension nor a fraction.
    TypedValue value = a.peekValue(index);
    if (value == null) {
      return defaultValue;
    }

    if (value.type == TypedValue.TYPE_DIMENSION) {
      // Rounded to whole pixels for the current display, e.g. 4dp at density 2.0 gives 8.
      return new AbsoluteCornerSize(
              TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      // Base and parent base are both 1, so "25%" and "25%p" both give 0.25.
      return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
    } else {
      return defaultValue;
    }
  }

  //모든 모서리(top, right, bottom, left)가 Rounded Rectangle(둥근 모서리 직사각형)인지 확인하는 메서드
  //모든 모서리와 변이 Rounded/Straight 타입인지 확인
  //모든 모서리의 크기가 동일한지 확인
  // 모든 모서리가 RoundedCornerTreatment인지 확인
  public final boolean isRoundRect(RectF rectF) {
    // Every field must be non-null here; the int constructor leaves them all null. Edges must be
    // exactly the base EdgeTreatment class, and a subclass fails even if it draws straight.
    boolean containsEdgeTreatment =
            leftEdge.getClass().equals(EdgeTreatment.class)
                    && rightEdge.getClass().equals(EdgeTreatment.class)
                    && topEdge.getClass().equals(EdgeTreatment.class)
                    && bottomEdge.getClass().equals(EdgeTreatment.class);

    // Sizes are resolved against rectF, so relative sizes only compare for that rectangle. The
    // test uses exact float equality.
    float cornerSize = topLeftCornerSize.getCornerSize(rectF);
    boolean allCornerSizesEqual = topRightCornerSize.getCornerSize(rectF) == cornerSize
            && bottomLeftCornerSize.getCornerSize(rectF) == cornerSize
            && bottomRightCornerSize.getCornerSize(rectF) == cornerSize;


    // instanceof also accepts subclasses of RoundedCornerTreatment, unlike the exact class check
    // on edges.
    boolean isCornerRounded = topRightCorner instanceof RoundedCornerTreatment
            && topLeftCorner instanceof RoundedCornerTreatment
            && bottomRightCorner instanceof RoundedCornerTreatment
            && bottomLeftCorner instanceof RoundedCornerTreatment;
    return containsEdgeTreatment && allCornerSizesEqual && isCornerRounded;
  }

  //현재 ShapeModel의 값을 복제한 Builder 객체를 반환
  public final ShapeModelBuilder toBuilder() {
    ShapeModelBuilder modelBuilder = new ShapeModelBuilder();

    // 항상 둥근 모서리로 초기화
    modelBuilder.topLeftCorner = new RoundedCornerTreatment();
    modelBuilder.topRightCorner = new RoundedCornerTreatment();
    modelBuilder.bottomRightCorner = new RoundedCornerTreatment();
    modelBuilder.bottomLeftCorner = new RoundedCornerTreatment();

    // 초기 크기는 0 (AbsoluteCornerSize)
    modelBuilder.topLeftCornerSize = new AbsoluteCornerSize(0);
    modelBuilder.topRightCornerSize = new AbsoluteCornerSize(0);
    modelBuilder.bottomRightCornerSize = new AbsoluteCornerSize(0);
    modelBuilder.bottomLeftCornerSize = new AbsoluteCornerSize(0);

    modelBuilder.topEdge = ShapeUtils.createDefaultEdgeTreatment();
    modelBuilder.rightEdge = ShapeUtils.createDefaultEdgeTreatment();
    modelBuilder.bottomEdge = ShapeUtils.createDefaultEdgeTreatment();
    
    // These replace the defaults above. The builder shares the same treatment and size objects
    // with this model rather than copies.
    modelBuilder.topLeftCorner = topLeftCorner;
    modelBuilder.topRightCorner = topRightCorner;
    modelBuilder.bottomRightCorner = bottomRightCorner;
    modelBuilder.bottomLeftCorner = bottomLeftCorner;

    modelBuilder.topLeftCornerSize = topLeftCornerSize;
    modelBuilder.topRightCornerSize = topRightCornerSize;
    modelBuilder.bottomRightCornerSize = bottomRightCornerSize;
    modelBuilder.bottomLeftCornerSize = bottomLeftCornerSize;

    modelBuilder.topEdge = topEdge;
    modelBuilder.rightEdge = rightEdge;
    modelBuilder.bottomEdge = bottomEdge;
    modelBuilder.leftEdge = leftEdge;
    return modelBuilder;
  }

  //필드를 초기화하지 않는 생성자
  public ShapeModel(int i) {}
}
