// Stand-in for the support library's permission check under its shrunk name (androidx
// ContextCompat): the same class as permissions.PermissionCompat.
package z;

public class h_2 extends permissions.PermissionCompat {
}
