/*
 * Runs the mod from start to finish outside the game. It marks four compatibility mod ids as
 * loaded, then fires the registry, model and init events that loading would fire, and prints what
 * each one registered. It then places two Energy IOs five blocks apart in a server world, with a
 * Forge Energy machine east of the second one. It wrenches the first IO into import mode, feeds it
 * Forge Energy and ticks the world three times, so energy can pass from the first IO through the
 * machine network to the second IO and on to the machine. Last, it draws the first IO with the
 * client renderer that was bound and prints the tessellator's counts.
 */
package example;

import braravo.forge.modernmods.modernconv.ModernConverter;
import braravo.forge.modernmods.modernconv.TileEntityEnergyIO;
import braravo.forge.modernmods.moderncraft.api.IModernWrenchable;
import braravo.forge.modernmods.moderncraft.api.capability.ModernCapabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays Forge's and the game's part, with the stand-ins in stubs/, and no more: loads the mod,
 * places two Energy IOs and a Forge Energy machine, and lets the game tick.
 */
public class EnergyIOExample{

    public static void main(String[] args){
        // Marking these ids as loaded is what lets the tile offer its IC2, Tesla, RF and Refined
        // Storage sides. ExportPushTest shows that the export push reads this list again on each
        // tick.
        Loader.loadedMods.add("ic2");
        Loader.loadedMods.add("tesla");
        Loader.loadedMods.add("redstoneflux");
        Loader.loadedMods.add("refinedstorage");

        // The Register events hand each registration to these lists' add, so afterwards the lists
        // hold what the mod registered: one block and one item, per ModernConverterTest.
        List<Block> blocks = new ArrayList<>();
        List<Item> items = new ArrayList<>();
        loadMod(blocks, items);
        System.out.println("Blocks registered: " + blocks);
        System.out.println("Items registered: " + items);
        System.out.println("Tile entities registered: " + GameRegistry.tileClasses);
        GameRegistry.recipes.forEach((name, recipe) -> System.out.println("Recipe " + name + ": " + recipe.pattern + " " + recipe.keys + " gives " + recipe.output));
        System.out.println("Item models: " + ModelLoader.itemModels.get(ModernConverter.itemIO));
        ClientRegistry.renderers.forEach((tile, renderer) -> System.out.println("Renderer bound: " + renderer.getClass().getSimpleName() + " for " + tile.getSimpleName()));

        // false makes a server world. MachineNetworkTest shows that in a client world (true) the
        // tiles announce nothing to the machine network, so no energy would move between the IOs.
        World world = new World(false);
        BlockPos first = new BlockPos(0, 64, 0);
        BlockPos second = new BlockPos(5, 64, 0);
        world.placeBlock(first, ModernConverter.blockIO);
        world.placeBlock(second, ModernConverter.blockIO);
        ForgeEnergyMachine machine = new ForgeEnergyMachine();
        // The machine sits next to the second IO, which stays in the default export mode and
        // pushes to its neighbours when the world ticks.
        world.setTileEntity(second.func_177972_a(EnumFacing.EAST), machine);
        System.out.println("Placed Energy IOs at " + first + " and " + second + ", a Forge Energy machine east of the second");

        EntityPlayer player = new EntityPlayer();
        // A right-click flips the first IO from export into import mode and sends the player
        // "Import mode:true". Per MachineNetworkTest, it is the import-mode IO that gives its
        // buffer to the network for an export-mode IO to take.
        world.func_175625_s(first).getCapability(ModernCapabilities.WRENCHABLE, null)
                .onWrenchClicked(player, new ItemStack(ModernConverter.itemIO), IModernWrenchable.MouseButton.RIGHT_CLICK, false, EnumHand.MAIN_HAND);
        // In import mode at tier 0 the IO takes 1 buffer unit a call, which is 40 FE. So this
        // offer of 1000 FE returns 40, as in EnergyCompatTest. The side does not matter, since the
        // same storage serves every side.
        int accepted = world.func_175625_s(first).getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP).receiveEnergy(1000, false);
        System.out.println("First Energy IO accepted " + accepted + " of 1000 FE offered");
        // Several ticks give time for both the hand-off from the first IO into the network and the
        // second IO's push out to the machine.
        for(int n = 0; n < 3; n++){
            world.tick();
        }
        System.out.println("Player messages: " + player.messages);
        System.out.println("First Energy IO: " + energy(world, first) + " FE");
        System.out.println("Second Energy IO: " + energy(world, second) + " FE");
        System.out.println("Forge Energy machine received: " + machine.stored + " FE");

        // The renderer was bound during loadMod by postInit with Side.CLIENT. The registry map
        // holds it without its type argument, hence the unchecked cast.
        @SuppressWarnings("unchecked")
        TileEntitySpecialRenderer<TileEntityEnergyIO> renderer = (TileEntitySpecialRenderer<TileEntityEnergyIO>) ClientRegistry.renderers.get(TileEntityEnergyIO.class);
        // Draws at the origin with the same trailing arguments RenderEnergyIOTest uses.
        renderer.func_192841_a((TileEntityEnergyIO) world.func_175625_s(first), 0, 0, 0, 0, -1, 1);
        Tessellator tess = Tessellator.func_178181_a();
        // Each quad is four vertices, so the vertex count divided by 4 gives quads.
        // RenderEnergyIOTest expects 6 draws and 21 quads for one tile.
        System.out.println("Rendered the first Energy IO with " + renderer.boundTexture + ": " + tess.draws + " draws, " + tess.verticesDrawn / 4 + " quads");
    }

    /** Loads the mod on the client as Forge does, registering its blocks and items into the lists. */
    public static void loadMod(List<Block> blocks, List<Item> items){
        // Registering the class rather than an instance subscribes its static handlers. This must
        // come before the posts below, or the Register events would reach no handler and both
        // lists would stay empty.
        MinecraftForge.EVENT_BUS.register(ModernConverter.class);
        // The second argument receives each registration, so blocks::add collects every block the
        // mod registers.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, blocks::add));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, items::add));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        // init and postInit run on an instance in Forge's order. postInit with Side.CLIENT is the
        // step that binds the tile renderer, and ModernConverterTest shows a server postInit binds
        // none.
        ModernConverter mod = new ModernConverter();
        // init is the call TileEntityEnergyIOTest makes before TileEntity.create, so that the
        // saved tile can be built again from its tag.
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent(Side.CLIENT));
    }

    /**
     * Reads the Forge Energy view, so the figure is in FE (40 per buffer unit), not in buffer
     * units.
     */
    private static int energy(World world, BlockPos pos){
        return ((TileEntityEnergyIO) world.func_175625_s(pos)).getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
    }

    /** A plain Forge Energy machine of another mod: it takes up to 1000 FE a call into its store. */
    public static class ForgeEnergyMachine extends TileEntity implements IEnergyStorage{
        /**
         * FE received so far. It is public so main and the tests can read totals after ticking.
         */
        public int stored;

        @Override
        public int receiveEnergy(int maxReceive, boolean simulate){
            // Takes the least of the offer, the 1000 per-call cap and the room left. For example,
            // offering 128 with 99950 stored gives min(128, 1000, 50) = 50.
            int taken = Math.min(Math.min(maxReceive, 1000), getMaxEnergyStored() - stored);
            // A simulated call only reports what would be taken and leaves stored as it is.
            if(!simulate){
                stored += taken;
            }
            return taken;
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate){
            // Never gives energy out, which matches canExtract returning false.
            return 0;
        }

        @Override
        public int getEnergyStored(){
            return stored;
        }

        @Override
        public int getMaxEnergyStored(){
            return 100000;
        }

        @Override
        public boolean canExtract(){
            return false;
        }

        @Override
        public boolean canReceive(){
            return true;
        }

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing){
            // Offers Forge Energy on every side, a null side included, and nothing else.
            return capability == CapabilityEnergy.ENERGY;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getCapability(Capability<T> capability, EnumFacing facing){
            // The machine is its own storage, so receiveEnergy above handles every offer.
            return capability == CapabilityEnergy.ENERGY ? (T) this : null;
        }
    }
}
