package app.shape;

import corner.CornerTreatment;

//둥근 모서리: 반지름 size * interpolation 의 사분원
public class RoundedCornerTreatment extends CornerTreatment {
  @Override
  public void getCornerPath(float interpolation, float size, ShapePath shapePath) {
    float radius = size * interpolation;
    // From (0, radius) on the left side to (radius, 0) on the top side, around (radius, radius).
    shapePath.reset(0, 180, radius);
    shapePath.addArc(radius, radius, radius, 180, 90);
  }
}
