package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import corner.CornerTreatment;
import shadow.ShadowState;

import java.util.ArrayList;

/**
 * Builds a closed outline from a ShapeModel into the caller's Path. Every field is scratch state
 * reused across calls, so one instance must not build two paths at once.
 */
public final class ShapePathBuilder {
  //각각 ShapePath를 사용해 모서리를 경로로 정의
  //네 개의 모서리를 각각 처리
  public final ShapePath[] cornerPaths = new ShapePath[4];

  //각 모서리에 대한 변환 행렬 (회전 및 위치 변환)
  public final Matrix[] cornerTransforms = new Matrix[4];
  //각 변에 대한 변환 행렬
  public final Matrix[] edgeTransforms = new Matrix[4];
  //모서리 계산 중 사용
  public final PointF tempPoint = new PointF();

  //다른 모서리와 겹치는 변의 경로
  public final Path edgePath = new Path();
  //bounds 사각형 경로
  public final Path boundsPath = new Path();
  //변 하나를 그릴 때마다 다시 쓰는 경로
  public final ShapePath edgeShape = new ShapePath();
  //점 좌표 계산 중 사용
  public final float[] pointCoords = new float[2];
  //다음 모서리의 시작점을 계산 중 사용
  public final float[] edgePoint = new float[2];
  //모서리 간 교차점을 계산하는 경로
  public final Path edgeIntersectionPath = new Path();
  //임시 경로 계산 중 사용
  public final Path tempPath = new Path();
  //모서리 간 교차점을 확인할 플래그.
  public final boolean canIntersectEdges;

  public ShapePathBuilder() {
    // Always true, so each edge is always tested against the neighbouring corners.
    canIntersectEdges = true;
    for (int i = 0; i < 4; i++) {
      cornerPaths[i] = new ShapePath();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  public final void buildPath(ShapeModel shapeModel, float interpolation, RectF bounds, ShadowState shadowState,
                       Path path) {
    //Shape 초기화
    path.rewind();
    edgePath.rewind();
    boundsPath.rewind();
    boundsPath.addRect(bounds, Path.Direction.CW);

    // Corner order is clockwise from top-right: 0 top-right, 1 bottom-right, 2 bottom-left, 3
    // top-left.
    for (int i = 0; i < 4; i++) {
      // Corner path setup.
      //현재 모서리의 크기(CornerSize)를 결정합니다.
      CornerSize cornerSize =
              (i == 1) ? shapeModel.bottomRightCornerSize :
                      (i == 2) ? shapeModel.bottomLeftCornerSize :
                              (i == 3) ? shapeModel.topLeftCornerSize : shapeModel.topRightCornerSize;

      //각 모서리의 모양(CornerTreatment)을 결정한다.
      CornerTreatment corner =
              (i == 1) ? shapeModel.bottomRightCorner :
                      (i == 2) ? shapeModel.bottomLeftCorner :
                              (i == 3) ? shapeModel.topLeftCorner : shapeModel.topRightCorner;

      //모서리 경로 생성
      ShapePath cornerPath = cornerPaths[i];
      //모서리 처리 방식에 interpolation 값과 모서리 크기를 전달
      //모서리를 생성하고 cornerPath에 저장
      corner.getCornerPath(interpolation, cornerSize.getCornerSize(bounds), cornerPath);

      //모서리를 회전하고 이동하기 위한 변환행렬 설정
      float edgeAngle = (i + 1) % 4 * 90;

      //모서리 변환행렬 초기화
      cornerTransforms[i].reset();

      if (i == 1) {
        tempPoint.set(bounds.right, bounds.bottom);
      } else if (i == 2) {
        tempPoint.set(bounds.left, bounds.bottom);
      } else if (i == 3) {
        tempPoint.set(bounds.left, bounds.top);
      } else {
        tempPoint.set(bounds.right, bounds.top);
      }


      // The corner path is in local coordinates. It is turned by (i + 1) % 4 * 90 degrees (90,
      // 180, 270, then 0 for top-left) and then moved to its bounds corner.
      cornerTransforms[i].setTranslate(tempPoint.x, tempPoint.y);
      cornerTransforms[i].preRotate(edgeAngle);

      pointCoords[0] = cornerPaths[i].endX;
      pointCoords[1] = cornerPaths[i].endY;
      cornerTransforms[i].mapPoints(pointCoords);

      // The edge after corner i starts where that corner's path ends and uses the same rotation.
      edgeTransforms[i].reset();
      edgeTransforms[i].setTranslate(pointCoords[0], pointCoords[1]);
      edgeTransforms[i].preRotate(edgeAngle);
    }

    // Runs after the first loop because edge setup reads the next corner's transform, which must
    // already be filled.
    for (int index = 0; index < 4; index++) {
      // Corner path setup.
      pointCoords[0] = cornerPaths[index].startX;
      pointCoords[1] = cornerPaths[index].startY;
      cornerTransforms[index].mapPoints(pointCoords);
      if (index == 0) {
        // Only the first corner starts the contour. Later corners join with a straight line from
        // the previous edge end.
        path.moveTo(pointCoords[0], pointCoords[1]);
      } else {
        path.lineTo(pointCoords[0], pointCoords[1]);
      }
      cornerPaths[index].applyToPath(cornerTransforms[index], path);

      if (shadowState != null) {
        //모서리의 그림자 연산을 기록
        ShadowedShapeDrawable drawable = (ShadowedShapeDrawable) shadowState.owner;
        // Bits 0-3 are corners and 4-7 are edges. The owner must be a ShadowedShapeDrawable, or
        // the cast throws.
        drawable.shadowOpsIncompatible.set(index, false);
        cornerPaths[index].addConnectingShadow(cornerPaths[index].endShadowAngle);
        // The operation list and matrix are copied because cornerPaths and cornerTransforms are
        // reused on the next build.
        drawable.cornerShadowOperations[index] = new TransformedShadowOperation(
                new ArrayList<>(cornerPaths[index].shadowOperations), new Matrix(cornerTransforms[index]));
      }

      // Edge path (quadrant) setup.
      int edgeIndex = (index + 1) % 4;

      // The edge runs from this corner's end to the next corner's start, so index 3 (top-left)
      // joins corner 0 across the top.
      pointCoords[0] = cornerPaths[index].endX;
      pointCoords[1] = cornerPaths[index].endY;
      cornerTransforms[index].mapPoints(pointCoords);

      edgePoint[0] = cornerPaths[edgeIndex].startX;
      edgePoint[1] = cornerPaths[edgeIndex].startY;
      cornerTransforms[edgeIndex].mapPoints(edgePoint);

      // Shortened by 0.001 and clamped at zero, so touching or overlapping corners give a
      // zero-length edge. Ends 100 apart give 99.999.
      float edgeLength = Math.max((float) Math.hypot(pointCoords[0] - edgePoint[0], pointCoords[1] - edgePoint[1])
              - 0.001F, 0.0f);

      pointCoords[0] = cornerPaths[index].endX;
      pointCoords[1] = cornerPaths[index].endY;
      cornerTransforms[index].mapPoints(pointCoords);

      float edgeShapeSize;
      if ((index == 1) || (index == 3)) {
        edgeShapeSize = Math.abs(bounds.centerX() - pointCoords[0]);
      } else {
        edgeShapeSize = Math.abs(bounds.centerY() - pointCoords[1]);
      }

      // edgeShape is rewritten for every edge as a straight line along local x, which
      // edgeTransforms turns into place.
      edgeShape.reset(0.0F, 270.0F, 0.0F);
      edgeShape.lineTo(edgeLength, 0.0F);

      edgeIntersectionPath.reset();
      edgeShape.applyToPath(edgeTransforms[index], edgeIntersectionPath);

      // hasVisibleIntersection leaves edgeIntersectionPath as it is, so the second test runs on
      // the whole edge when the first is false.
      if (canIntersectEdges && (hasVisibleIntersection(edgeIntersectionPath, index)
              || hasVisibleIntersection(edgeIntersectionPath, edgeIndex))) {
        // Intersecting edges go to edgePath and are unioned after closing. All other edges go
        // straight into path.
        edgeIntersectionPath.op(edgeIntersectionPath, boundsPath, Path.Op.DIFFERENCE);
        pointCoords[0] = edgeShape.startX;
        pointCoords[1] = edgeShape.startY;
        edgeTransforms[index].mapPoints(pointCoords);
        edgePath.moveTo(pointCoords[0], pointCoords[1]);
        edgeShape.applyToPath(edgeTransforms[index], edgePath);
      } else {
        edgeShape.applyToPath(edgeTransforms[index], path);
      }

      if (shadowState != null) {
        //변의 그림자 연산을 기록
        ShadowedShapeDrawable drawable = (ShadowedShapeDrawable) shadowState.owner;
        drawable.shadowOpsIncompatible.set(index + 4, false);
        edgeShape.addConnectingShadow(edgeShape.endShadowAngle);
        // Copied because edgeShape and its list are reused by the next edge.
        drawable.edgeShadowOperations[index] = new TransformedShadowOperation(
                new ArrayList<>(edgeShape.shadowOperations), new Matrix(edgeTransforms[index]));
      }
    }
    path.close(); // Ensure open path edges and arc are closed
    edgePath.close(); // Ensure open path edges and arc are closed

    // The union is skipped when no edge intersected, leaving path as drawn.
    if (!edgePath.isEmpty()) {
      path.op(edgePath, Path.Op.UNION);
    }
  }

  // Leaves path as it is; tempPath holds the intersection.
  public final boolean hasVisibleIntersection(Path path, int cornerPathIndex) {
    // Only the bounds of the path's intersection with the corner decide the result.
    tempPath.reset();
    cornerPaths[cornerPathIndex].applyToPath(cornerTransforms[cornerPathIndex], tempPath);
    RectF rectF = new RectF();
    path.computeBounds(rectF, true);
    tempPath.computeBounds(rectF, true);
    tempPath.op(path, tempPath, Path.Op.INTERSECT);
    tempPath.computeBounds(rectF, true);

    return !rectF.isEmpty() || (rectF.width() > 1 && rectF.height() > 1);
  }
}
