package shadow;

//그림자 상태: owner는 그림자 연산을 기록할 ShadowedShapeDrawable
public class ShadowState {
  public Object owner;
}
