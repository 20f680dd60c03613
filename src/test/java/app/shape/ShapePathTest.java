/*
 * Robolectric tests of the shape code. One builds a full path from a model with equal 10 px
 * rounded corners in a 100 by 100 box, then checks the outline, the recorded corner shadows and
 * the edge hit test. One loads corner families and sizes from test styles with a fallback size.
 * One checks when a model counts as a round rect.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import builder.ShapeModelBuilder;
import shadow.ShadowState;

@RunWith(RobolectricTestRunner.class)
public class ShapePathTest {
  private static final RectF BOUNDS = new RectF(0, 0, 100, 100);

  private static ShapeModel roundedModel(float size) {
    ShapeModel model = new ShapeModel();
    model.topLeftCornerSize = new AbsoluteCornerSize(size);
    model.topRightCornerSize = new AbsoluteCornerSize(size);
    model.bottomRightCornerSize = new AbsoluteCornerSize(size);
    model.bottomLeftCornerSize = new AbsoluteCornerSize(size);
    return model;
  }

  @Test
  public void buildPath_roundsCornersWithinBounds() {
    ShadowState shadowState = new ShadowState();
    ShadowedShapeDrawable drawable = new ShadowedShapeDrawable();
    // The drawable becomes the shadow state's owner, giving buildPath a place to record the corner
    // and edge shadow operations that the test reads afterwards.
    shadowState.owner = drawable;
    Path path = new Path();
    ShapePathBuilder builder = new ShapePathBuilder();
    // In each corner, reset sets the shadow angle to 180, which equals the start angle of the arc.
    // addConnectingShadow therefore adds no turn, and the arc with its 90 degree sweep is the
    // first shadow operation.
    builder.buildPath(roundedModel(10), 1f, BOUNDS, shadowState, path);

    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    assertEquals(0, bounds.left, 0.01);
    assertEquals(0, bounds.top, 0.01);
    assertEquals(100, bounds.right, 0.01);
    assertEquals(100, bounds.bottom, 0.01);
    assertTrue(new PathMeasure(path, false).isClosed());

    Region region = new Region();
    region.setPath(path, new Region(0, 0, 100, 100));
    // (0,0) is about 14.1 px from the top-left arc centre (10,10), and (99,99) is about 12.7 px
    // from the bottom-right centre (90,90). Both are beyond the 10 px radius and fall outside the
    // path.
    assertFalse(region.contains(0, 0));
    assertFalse(region.contains(99, 99));
    assertTrue(region.contains(50, 0));
    assertTrue(region.contains(50, 50));
    // The top-left corner's shadow is its quarter arc.
    assertEquals(90, drawable.cornerShadowOperations[3].operations.get(0).sweepAngle, 0);

    // A miss on one corner leaves the edge whole for the next corner's test.
    Path edge = new Path();
    // The square's farthest point, (96.5,96.5), is about 9.2 px from the centre (90,90), so the
    // whole square lies inside the rounded outline.
    edge.addRect(95.5f, 95.5f, 96.5f, 96.5f, Path.Direction.CW);
    assertFalse(builder.hasVisibleIntersection(edge, 0));
    assertTrue(builder.hasVisibleIntersection(edge, 1));
  }

  @Test
  public void loadFromStyles_readsCornersWithFallbacks() {
    Context context = RuntimeEnvironment.getApplication();
    String pkg = context.getPackageName();
    int base = context.getResources().getIdentifier("ShapeTestAppearance", "style", pkg);
    int overlay = context.getResources().getIdentifier("ShapeTestOverlay", "style", pkg);
    AbsoluteCornerSize defaultSize = new AbsoluteCornerSize(8);

    // assertSame shows that a corner falling back to the default receives the passed object
    // itself, not an equal copy.
    ShapeModelBuilder builder = ShapeModel.loadFromStyles(context, base, overlay, defaultSize);

    assertTrue(builder.topLeftCorner instanceof RoundedCornerTreatment);
    assertTrue(builder.bottomLeftCorner instanceof RoundedCornerTreatment);
    assertEquals(25, builder.topLeftCornerSize.getCornerSize(BOUNDS), 0.001);
    assertEquals(6, builder.bottomRightCornerSize.getCornerSize(BOUNDS), 0);
    assertSame(defaultSize, builder.topRightCornerSize);
    assertSame(defaultSize, builder.bottomLeftCornerSize);
  }

  @Test
  public void isRoundRect_onlyForEqualRoundedCorners() {
    ShapeModel model = roundedModel(10);
    assertTrue(model.isRoundRect(BOUNDS));
    // Changing just one of the four sizes, to 12, is enough to break the equal-corner condition.
    model.topRightCornerSize = new AbsoluteCornerSize(12);
    assertFalse(model.isRoundRect(BOUNDS));
  }
}
