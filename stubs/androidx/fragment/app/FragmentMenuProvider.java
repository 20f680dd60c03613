// Stand-in for the fragment library's menu provider (androidx FragmentManager's MenuProvider): a
// toolbar menu provider that lets its fragment manager prepare the menu.
package androidx.fragment.app;

import androidx.core.view.MenuProvider;

public class FragmentMenuProvider implements MenuProvider {
    public final FragmentManager fragmentManager;

    public FragmentMenuProvider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
