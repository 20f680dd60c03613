package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

//모서리 하나 또는 변 하나의 경로 (로컬 좌표). 조각마다 그림자 연산을 함께 기록한다
public class ShapePath {
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  // Direction (degrees, 0 = +x, 90 = +y) in which the outline casts its shadow at the path end.
  public float endShadowAngle;
  // The pieces of the path in order. applyToPath draws them; they are also the shadow operations.
  public final List<ShadowOperation> shadowOperations = new ArrayList<>();

  //그림자를 드리우는 윤곽 한 조각
  public static final class ShadowOperation {
    // sweepAngle 0: a line from (x1, y1) to (x2, y2) casting its shadow towards startAngle.
    // Otherwise: an arc of the circle inside (x1, y1, x2, y2) from startAngle over sweepAngle; a
    // circle of size 0 is a sharp turn at one point.
    public final float x1, y1, x2, y2, startAngle, sweepAngle;

    public ShadowOperation(float x1, float y1, float x2, float y2, float startAngle, float sweepAngle) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.startAngle = startAngle;
      this.sweepAngle = sweepAngle;
    }
  }

  //경로를 비우고 (startX, startY)에서 shadow 방향 startShadowAngle로 다시 시작한다
  public void reset(float startX, float startShadowAngle, float startY) {
    this.startX = startX;
    this.startY = startY;
    endX = startX;
    endY = startY;
    endShadowAngle = startShadowAngle;
    shadowOperations.clear();
  }

  public void lineTo(float x, float y) {
    // The shape lies to the right of the direction of travel, so the shadow falls 270 degrees on.
    float shadowAngle = ((float) Math.toDegrees(Math.atan2(y - endY, x - endX)) + 270) % 360;
    addConnectingShadow(shadowAngle);
    shadowOperations.add(new ShadowOperation(endX, endY, x, y, shadowAngle, 0));
    endX = x;
    endY = y;
  }

  //중심 (centerX, centerY), 반지름 radius 인 원의 호. 끝점에서 이어진다
  public void addArc(float centerX, float centerY, float radius, float startAngle, float sweepAngle) {
    addConnectingShadow(startAngle);
    shadowOperations.add(new ShadowOperation(centerX - radius, centerY - radius, centerX + radius,
            centerY + radius, startAngle, sweepAngle));
    double end = Math.toRadians(startAngle + sweepAngle);
    endX = centerX + radius * (float) Math.cos(end);
    endY = centerY + radius * (float) Math.sin(end);
    endShadowAngle = (startAngle + sweepAngle) % 360;
  }

  //현재 그림자 방향에서 shadowAngle까지 끝점에서 꺾이는 그림자를 잇는다 (바깥으로 꺾일 때만 그림자가 생긴다)
  public void addConnectingShadow(float shadowAngle) {
    float sweep = ((shadowAngle - endShadowAngle) % 360 + 360) % 360;
    if (sweep > 0 && sweep <= 180) {
      shadowOperations.add(new ShadowOperation(endX, endY, endX, endY, endShadowAngle, sweep));
    }
    endShadowAngle = shadowAngle;
  }

  //조각들을 matrix로 옮겨 path에 이어 그린다 (path가 비어 있으면 시작점에서 시작)
  public void applyToPath(Matrix matrix, Path path) {
    float[] values = new float[9];
    matrix.getValues(values);
    float rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    float[] point = {startX, startY};
    if (path.isEmpty()) {
      matrix.mapPoints(point);
      path.moveTo(point[0], point[1]);
    }
    for (ShadowOperation operation : shadowOperations) {
      if (operation.sweepAngle == 0) {
        point[0] = operation.x2;
        point[1] = operation.y2;
        matrix.mapPoints(point);
        path.lineTo(point[0], point[1]);
      } else {
        point[0] = (operation.x1 + operation.x2) / 2;
        point[1] = (operation.y1 + operation.y2) / 2;
        matrix.mapPoints(point);
        float radius = matrix.mapRadius((operation.x2 - operation.x1) / 2);
        path.arcTo(point[0] - radius, point[1] - radius, point[0] + radius, point[1] + radius,
                operation.startAngle + rotation, operation.sweepAngle, false);
      }
    }
  }
}
