// Stand-in for AE2.
package appeng.client.gui.style;

public record Text(net.minecraft.network.chat.Component text, appeng.client.Point getPosition) {}
