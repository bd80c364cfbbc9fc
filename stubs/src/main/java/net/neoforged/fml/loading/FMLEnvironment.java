// Stand-in for NeoForge.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Always CLIENT in this stub.
     */
    public static Dist getDist() { return Dist.CLIENT; }
}
