/*
 * Drives one automated herblore step that combines inventory items into potions, doing at most one
 * use-on per call. Event handlers keep shared state current: game ticks advance a counter,
 * animations of the local player record the counter in markedTick, and progress events set the
 * stage, herb and potion. performStep first confirms an open production dialog with its previous
 * option, then waits until six ticks have passed since markedTick, and only then picks a source
 * and a target item for the current stage.
 */
package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Iterator;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(name = "Making potions", register = true)
public class MakePotionsTask extends HerbloreTask {

    /**
     * Filled once by the static initializer; index 1 holds 0 and index 2 holds 1, so the "!= 0"
     * tests below turn them into false and true.
     */
    private static int[] constants3;

    private HerbloreMethod stage;
    private Herb herb;
    private Potion potionSetting;

    private int markedTick, tick;

    @Override
    public boolean performStep() {
        if (Production.isOpen()) {
            Production.choosePreviousOption();
            markedTick = this.tick;
            // Recording the tick here starts the same wait window that an animation starts.
            return constants3[2] != 0;
        }
        // Wait a few ticks after the last production animation before acting again
        if (this.tick - this.markedTick < constants3[5]) {
            // Inside the window the result is true only on the marked tick itself, for example
            // true at tick 10 with mark 10 and false at tick 12.
            return (this.tick == this.markedTick ? constants3[2] : constants3[1]) != 0;
        }

        return makePotions();
    }

    private boolean makePotions() {
        Item src = null;
        Item dst = null;

        if (this.stage == HerbloreMethod.MAKE_UNF_POTS) {
            src = Inventory.getFirst(this.herb.getHerbId());
            dst = Inventory.getFirst(constants3[6]);
        } else if (this.stage == HerbloreMethod.FINISH_POTS) {
            // Each herb ingredient replaces src, so the last ingredient that maps to a Herb
            // decides what is searched for.
            for (Iterator<Integer> it = this.potionSetting.getIngredients().keySet().iterator(); it.hasNext();) {
                Herb next = Herb.forId(it.next());
                if (next == null) {
                    continue;
                }
                src = Inventory.getFirst(next.getHerbId(), next.getUnfinishedPotionId());
            }
            if (src == null) {
                // Falls back to any ingredient id, or -1 when the ingredient map is empty.
                src = Inventory.getFirst(this.potionSetting.getIngredients().keySet().stream().findAny().orElse(constants3[7]));
            }
            // Copied into a local that never changes so the lambdas below can read it.
            Item src1 = src;
            if (src1 == null) {
                return constants3[1] != 0;
            }

            // The target is the first inventory item whose id is an ingredient other than the
            // source's id.
            dst = Inventory.getFirst(matchingItem -> this.potionSetting.getIngredients().keySet().stream().filter(id -> {
                return (id != src1.getId() ? constants3[2] : constants3[1]) != 0;
            }).anyMatch(id -> {
                return (id == matchingItem.getId() ? constants3[2] : constants3[1]) != 0;
            }));
        }

        if (src != null && dst != null) {
            src.useOn(dst);
            return constants3[2] != 0;
        }
        return constants3[1] != 0;
    }
    @Subscribe
    public void onGameTick(GameTick e) {
        this.tick += constants3[2];
    }

    @Subscribe
    public void onStateChanged(HerbloreTaskProgressEvent e) {
        this.stage = e.getMethod();
        this.potionSetting = e.getPotion();
        this.herb = e.getHerb();
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged e) {
        if (e.getActor() != Players.getLocal()) {
            return;
        }
        // Any animation other than -1 refreshes the mark, so ongoing production keeps pushing the
        // next action back.
        if (e.getActor().getAnimation() != constants3[7]) {
            this.markedTick = this.tick;
        }
    }

    @Inject
    public MakePotionsTask(SquireHerblore plugin, HerbloreConfig conf) {
        super(plugin, conf, new HerbloreMethod[]{HerbloreMethod.MAKE_UNF_POTS, HerbloreMethod.FINISH_POTS, HerbloreMethod.ALL_STAGES, HerbloreMethod.ALL_STAGES_ALL_HERBS});
        // Config values apply until the first progress event replaces them.
        this.herb = conf.herb();
        this.potionSetting = conf.potion();
    }

    private static void initConstants3() {
        constants3 = new int[8];
        MakePotionsTask.constants3[0] = 4;
        MakePotionsTask.constants3[1] = 0;
        MakePotionsTask.constants3[2] = 1;
        MakePotionsTask.constants3[3] = 2;
        MakePotionsTask.constants3[4] = 3;
        // Evaluates to 6, the number of ticks performStep waits.
        MakePotionsTask.constants3[5] = 43 ^ 45;
        MakePotionsTask.constants3[6] = 227;
        MakePotionsTask.constants3[7] = -1;
    }

    static {
        MakePotionsTask.initConstants3();
    }
}
