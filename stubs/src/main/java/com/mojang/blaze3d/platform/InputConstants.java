// Stand-in for Blaze3D: GLFW key codes.
package com.mojang.blaze3d.platform;

public interface InputConstants {
    int KEY_ESCAPE = 256, KEY_RETURN = 257, KEY_E = 69;
}
