// Stand-in for the support library's menu model (androidx appcompat MenuBuilder): a menu that
// the toolbar hands to its listeners.
package menu;

public class MenuBuilder {
}
