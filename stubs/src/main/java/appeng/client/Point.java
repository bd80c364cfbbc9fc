// Stand-in for AE2.
package appeng.client;

public record Point(int getX, int getY) {
    public Point resolve(net.minecraft.client.renderer.Rect2i bounds) { return new Point(bounds.x() + getX, bounds.y() + getY); }
}
