// Stand-in for Minecraft's VertexConsumerProvider and its Immediate, which keeps the draws.
package net.minecraft;

import java.util.*;

public interface class_4597 {
    class class_4598 implements class_4597 {
        public final List<String> lines = new ArrayList<>();
    }
}
