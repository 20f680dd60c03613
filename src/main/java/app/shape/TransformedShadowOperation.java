package app.shape;

import android.graphics.Matrix;

import java.util.List;

//로컬 좌표의 그림자 연산 목록과 그것을 제자리로 옮기는 행렬
public final class TransformedShadowOperation {
  public final List<ShapePath.ShadowOperation> operations;
  public final Matrix matrix;

  public TransformedShadowOperation(List<ShapePath.ShadowOperation> operations, Matrix matrix) {
    this.operations = operations;
    this.matrix = matrix;
  }
}
