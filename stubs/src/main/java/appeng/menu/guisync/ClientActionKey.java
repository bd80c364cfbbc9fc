// Stand-in for AE2.
package appeng.menu.guisync;

public record ClientActionKey<T>(String name) {}
