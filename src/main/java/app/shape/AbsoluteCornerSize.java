package app.shape;

import android.graphics.RectF;

//bounds와 상관없이 고정된 픽셀 크기의 모서리
public final class AbsoluteCornerSize extends CornerSize {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return size;
  }
}
