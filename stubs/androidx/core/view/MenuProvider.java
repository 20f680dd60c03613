// Stand-in for the support library's menu provider type (androidx core MenuProvider): the kind of
// listener a toolbar keeps for its menu.
package androidx.core.view;

public interface MenuProvider {
}
