// Stand-in for AE2.
package appeng.client;

public record Point(int getX, int getY) {}
