// Stand-in for Minecraft 1.8.9's obfuscated EntityLivingBase: w is motionY, b(potion) its active effect.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class pr {
    public double w;
    private final Map<pe, pf> effects = new HashMap<pe, pf>();

    public void addPotionEffect(pf effect) {
        effects.put(effect.potion, effect);
    }

    public pf b(pe potion) {
        return effects.get(potion);
    }
}
