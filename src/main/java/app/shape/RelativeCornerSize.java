package app.shape;

import android.graphics.RectF;

//bounds의 짧은 변에 대한 비율로 정해지는 모서리 (0.5는 짧은 변이 완전히 둥근 모양)
public final class RelativeCornerSize extends CornerSize {
  public final float fraction;

  public RelativeCornerSize(float fraction) {
    this.fraction = fraction;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return fraction * Math.min(bounds.width(), bounds.height());
  }
}
