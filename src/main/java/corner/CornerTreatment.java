package corner;

import app.shape.ShapePath;

//모서리 처리법: 모서리 하나의 경로를 로컬 좌표로 shapePath에 쓴다
public abstract class CornerTreatment {
  // The corner runs from the left side (x = 0) to the top side (y = 0) of a top-left corner; the
  // caller turns it into place.
  public abstract void getCornerPath(float interpolation, float size, ShapePath shapePath);
}
