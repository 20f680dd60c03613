// Stand-in for the fragment library's menu provider (androidx fragment FragmentManager's
// MenuProvider): a toolbar menu listener that lets its fragment manager prepare the menu.
package androidx.fragment.app;

public class o0_2 implements menuhost.ToolbarMenuListener {
    public final FragmentMenuDispatcher a;

    public o0_2(FragmentMenuDispatcher a) {
        this.a = a;
    }
}
