package app.shape;

import android.graphics.RectF;

//모서리 크기: 주어진 bounds 안에서의 모서리 크기(px)를 돌려준다
public abstract class CornerSize {
  public abstract float getCornerSize(RectF bounds);
}
