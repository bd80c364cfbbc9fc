// Stand-in for AE2: a style's texts by id.
package appeng.client.gui.style;

public record ScreenStyle(java.util.Map<String, Text> getText) {}
