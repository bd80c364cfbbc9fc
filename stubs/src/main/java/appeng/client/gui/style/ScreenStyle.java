// Stand-in for AE2.
package appeng.client.gui.style;

public record ScreenStyle(java.util.Map<String, Text> getText) {}
