package app.shape;

import java.util.BitSet;

//ShapePathBuilder가 기록한 모서리/변의 그림자 연산을 담는다
public class ShadowedShapeDrawable {
  // Bits 0-3 corners, 4-7 edges: set while an operation cannot be used.
  public final BitSet shadowOpsIncompatible = new BitSet(8);
  public final TransformedShadowOperation[] cornerShadowOperations = new TransformedShadowOperation[4];
  public final TransformedShadowOperation[] edgeShadowOperations = new TransformedShadowOperation[4];
}
