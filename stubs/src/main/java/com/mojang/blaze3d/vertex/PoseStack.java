// Stand-in for Blaze3D: the renderer's transform stack.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
