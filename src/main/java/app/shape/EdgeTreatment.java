package app.shape;

//직선 변: ShapePathBuilder가 각 변을 곧은 선으로 그린다
public class EdgeTreatment {
}
