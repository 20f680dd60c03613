package styleable;

import com.bridemex.lottonumbergenerator.R;

//res/values/attrs.xml 의 styleable 배열 (순서가 ShapeModel이 읽는 인덱스)
public final class Styleables {
  public static final int[] ShapeAppearance = R.styleable.ShapeAppearance;
  public static final int[] MaterialShape = R.styleable.MaterialShape;
}
