// Stand-in for AE2: a position from a screen's left and top edges.
package appeng.client.gui.style;

public record Position(int left, int top) {
    public appeng.client.Point resolve(net.minecraft.client.renderer.Rect2i bounds) { return new appeng.client.Point(bounds.x() + left, bounds.y() + top); }
}
