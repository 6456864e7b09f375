/*
 * A creative inventory tab that puts itself into a chosen slot of the global tab array and lists
 * its items in a fixed order. The constructor registers through the superclass. When the requested
 * id leaves room, it then rewrites tab indices by reflection and shifts the tabs from that id
 * upward by one. The icon comes from the block or item field, both null until assigned. The item
 * listing gathers every registered item assigned to this tab, then sorts block items ahead of
 * other items by their positions in the mod's block and item lists.
 */
package ctb.misc;

import ctb.CTB;
import ctb.handlers.api.CTBVConnector;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CTBTab extends CreativeTabs{

    /**
     * Reflective handle on the tab index field, looked up under either of two names so that one of
     * them resolves at runtime.
     */
    public static final Field tabIndexfield = ReflectionHelper.findField(CreativeTabs.class, new String[]{"tabIndex", "field_78033_n"});

     public static boolean unfinaled = false;
    public Item item = null;
    public Block block = null;

    public CTBTab(int id, String displayName){
        super(getNextID(), displayName);
        //Set tab ID properly, might be considered hacky...
        try {
            // The tabs are only rearranged when id is below the last slot; otherwise this tab
            // keeps the slot the super constructor gave it. Example with 13 slots and id 0: each
            // tab at slots 0 to 11 moves up one slot and gets its index rewritten, the entry at
            // slot 12 is overwritten by the tab from slot 11, and this tab takes slot 0.
            if(id < field_78032_a.length-1){
                tabIndexfield.setAccessible(true);
                tabIndexfield.setInt(this, tabIndexfield.getModifiers() & ~Modifier.FINAL);
                tabIndexfield.set(this, id);

                //Switch minecraft tabs around to make sure CTB ones are first.
                int i;

                CreativeTabs temp = field_78032_a[id];
                CreativeTabs temp2;

                // temp holds the tab displaced from the previous slot, so each pass stores it one
                // slot higher and then picks up the tab it just replaced.
                for(i = id+1; i < field_78032_a.length; i++){
                    temp2 = field_78032_a[i];
                    tabIndexfield.setInt(temp, tabIndexfield.getModifiers() & ~Modifier.FINAL);
                    tabIndexfield.set(temp, i);
                    field_78032_a[i] = temp;
                    temp = temp2;
                }
                field_78032_a[id] = this;
            }
        } catch (IllegalAccessException _ex) {
            _ex.printStackTrace();
        }
    }

    @SideOnly(Side.CLIENT)
    public ItemStack func_78016_d() {
        // Icon precedence is the block first, then the item, then CTB.colt when both are null.
        return block != null ? new ItemStack(block) : new ItemStack(item != null ? item : CTB.colt);
    }




    @SideOnly(Side.CLIENT)
    public void func_78018_a(NonNullList<ItemStack> list) {
        // Walks the whole item registry; null entries are skipped.
        Iterator iterator = Item.field_150901_e.iterator();
        ArrayList<Item> items = new ArrayList<>();

        //Add the sub items of every registered item that belongs to this tab.
        while (iterator.hasNext()) {
            Item item = (Item) iterator.next();
            if (item == null) {
                continue;
            }
            items.add(item);
            for(CreativeTabs tab : item.getCreativeTabs()) {
                if (tab == this) {
                    // Adds all sub-variants of the item to the shown list once for each matching
                    // tab entry the item reports.
                    item.func_150895_a(this, list);
                }
            }
        }

        // Sets the order reference for non-block items: the vehicle item list when the vehicle
        // addon is installed and this is the vehicle tab, otherwise the mod's general item list.
        ArrayList<Item> itemList = CTB.ctbvInstalled && this == CTB.tabvehicles ? CTBVConnector.getAllVehicleItems() : CTB.itemList;

        // Block items always sort ahead of other items. Within each group the order follows the
        // index in the reference list. An entry missing from that list gets -1 and sorts first.
        // Collections.sort is stable, so ties keep registry order.
        Collections.sort(list, new Comparator<ItemStack>() {
            @Override
            public int compare(ItemStack is1, ItemStack is2) {
                Item i1 = is1.func_77973_b();
                Item i2 = is2.func_77973_b();
                if(is1.func_77973_b() instanceof ItemBlock) {
                    if(is2.func_77973_b() instanceof ItemBlock) {
                        ItemBlock block = (ItemBlock) is1.func_77973_b();
                        ItemBlock block2 = (ItemBlock) is2.func_77973_b();
                        return Integer.compare(CTB.blockList.indexOf(block.func_179223_d()), CTB.blockList.indexOf(block2.func_179223_d()));
                    } else {
                        return -1;
                    }
                } else {
                    if(is2.func_77973_b() instanceof ItemBlock) {
                        return 1;
                    }
                    if(itemList.indexOf(i1) > itemList.indexOf(i2)) {
                        return 1;
                    } else if(itemList.indexOf(i1) < itemList.indexOf(i2)) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
        });
    }
}
