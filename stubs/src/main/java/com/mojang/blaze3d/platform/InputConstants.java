// Stand-in for Blaze3D.
package com.mojang.blaze3d.platform;

public interface InputConstants {
    int KEY_RETURN = 257;
    int KEY_NUMPADENTER = 335;
}
