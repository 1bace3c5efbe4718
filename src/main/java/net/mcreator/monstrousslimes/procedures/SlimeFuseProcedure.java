/*
 * Runs on each living-entity tick and, unless DISABLE_MOD is on, gives slimes and magma cubes
 * behaviour driven by the Size value read from their saved data. Two parallel blocks, one for
 * slimes that are not magma cubes and one for magma cubes, each count down a spawn_fuse_delay
 * counter in persistent data and absorb one kind of nearby item. Each block merges its mob with a
 * nearby one of the same kind by running a summon command and calling m_146870_ on both. Above
 * configured sizes, work is queued through MonstrousSlimesMod.queueServerWork for particles,
 * sounds, area damage and SCREEN_SHAKE. Every Size read writes the entity into a fresh
 * CompoundTag, so each read reflects the state at that moment.
 */
package net.mcreator.monstrousslimes.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.monstrousslimes.MonstrousSlimesMod;
import net.mcreator.monstrousslimes.configuration.MonstousSlimesConfigurationConfiguration;
import net.mcreator.monstrousslimes.init.MonstrousSlimesModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SlimeFuseProcedure {
	/**
	 * Fires for every LivingTickEvent, so every living entity in every level reaches execute each
	 * tick. Entities that are neither kind fall through after the config check and the two
	 * instanceof tests. Level and coordinates are taken from the event entity at the moment of the
	 * tick.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It forwards a null event, which execute never
	 * reads, so both paths behave the same. The x, y and z given here become the centre of every
	 * search box and sound, even if they differ from the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns at once on a null entity. The rest splits into a block for Slime instances that are
	 * not MagmaCube and a block for MagmaCube. Since MagmaCube is a Slime subclass, the first test
	 * must exclude it, or a magma cube would run both blocks.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are the totals for the Size of the mob to summon. Each is set to 0 again in its
		// own block before the search, so a total never carries over between calls.
		double slime_amount = 0;
		double magma_amount = 0;
		// When DISABLE_MOD is true nothing below runs, not even the spawn_fuse_delay countdown, so
		// mobs keep whatever counter they had until the setting is turned off.
		if (!MonstousSlimesConfigurationConfiguration.DISABLE_MOD.get()) {
			if ((entity instanceof Slime) && !(entity instanceof MagmaCube)) {
				entity.f_19789_ = 0;
				// From Size 4 up, the mob gets MobEffects.f_19603_ with duration 5 and amplifier
				// Size / (2 + Size / 10), cast to int. Size 4 gives 4 / 2.4, which is 1; Size 10
				// gives 10 / 3, which is 3; Size 20 gives 20 / 4 = 5. The effect is applied only
				// off the m_5776_ side and renewed on every tick the mob qualifies.
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex4 = new CompoundTag();
						entity.m_20240_(dataIndex4);
						return dataIndex4.m_128459_("Size");
					}
				}.getValue() >= 4) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, (int) (new Object() {
								public double getValue() {
									CompoundTag dataIndex5 = new CompoundTag();
									entity.m_20240_(dataIndex5);
									return dataIndex5.m_128459_("Size");
								}
							}.getValue() / (2 + (new Object() {
								public double getValue() {
									CompoundTag dataIndex6 = new CompoundTag();
									entity.m_20240_(dataIndex6);
									return dataIndex6.m_128459_("Size");
								}
							}.getValue() / 10))), false, false));
				}
				slime_amount = 0;
				// spawn_fuse_delay is only ever counted down here, by 1 per tick while it is above
				// 0. The fuse search needs it to equal exactly 0. Every candidate partner must
				// pass the same exact-zero test, so a mob whose counter is still running neither
				// starts nor joins a fusion.
				if (entity.getPersistentData().m_128459_("spawn_fuse_delay") > 0) {
					entity.getPersistentData().m_128347_("spawn_fuse_delay", entity.getPersistentData().m_128459_("spawn_fuse_delay") - 1);
				}
				// Fuse with nearby slimes that are ready to fuse
				if (entity.getPersistentData().m_128459_("spawn_fuse_delay") == 0 && (new Object() {
					public double getValue() {
						CompoundTag dataIndex12 = new CompoundTag();
						entity.m_20240_(dataIndex12);
						return dataIndex12.m_128459_("Size");
					}
				}.getValue() < MonstousSlimesConfigurationConfiguration.SIZE_LIMIT.get()) && entity.m_6084_()) {
					{
						// The search runs only when this mob's Size is below SIZE_LIMIT and
						// m_6084_ holds, so a mob already at the limit never starts a fusion. The
						// centre is the x, y, z passed in, not a fresh read of the entity's
						// position.
						Vec3 _center = new Vec3(x, y, z);
						// The box is a zero-size box at the centre, widened by m_82400_ with (1 +
						// Size) / 2, so Size 1 gives 1 and Size 3 gives 2. The predicate accepts
						// every entity, this mob included. The list is sorted ascending by
						// m_20238_ against the centre, and that order decides which partner is met
						// first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((1 + new Object() {
									public double getValue() {
										CompoundTag dataIndex15 = new CompoundTag();
										entity.m_20240_(dataIndex15);
										return dataIndex15.m_128459_("Size");
									}
								}.getValue()) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						// One pass over the sorted list handles both item pickup and fusion for
						// each entry. The break after a fusion ends the loop, so a single call
						// performs at most one fusion.
						for (Entity entityiterator : _entfound) {
							// Picking up the matching item heals by the stack count
							if (entity.m_6084_() && (entityiterator instanceof ItemEntity)
									&& (((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)).m_41720_() == Items.f_42518_) && (new Object() {
										public double getValue() {
											CompoundTag dataIndex20 = new CompoundTag();
											entity.m_20240_(dataIndex20);
											return dataIndex20.m_128459_("Size");
										}
									}.getValue() >= 1)) {
								// The item entity is removed only off the m_5776_ side, while the
								// health change and sound below run on either side. Every matching
								// stack met while m_6084_ holds is taken in the same pass, so two
								// stacks in range are both absorbed.
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
								// The new health is the current m_21223_ plus the stack's
								// m_41613_, passed to m_21153_. For example, health 8 and a stack
								// of 3 request 11. The Size >= 1 test above keeps Size 0 mobs from
								// absorbing items at all.
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))
											+ (((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)).m_41613_()));
								// Server-side, the sound goes through m_5594_ with a null first
								// argument at the centre's block position. Client-side, m_7785_ is
								// used with the raw coordinates. Volume is 1 + Size and pitch is
								// 0.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")),
												SoundSource.HOSTILE, (float) (1 + new Object() {
													public double getValue() {
														CompoundTag dataIndex26 = new CompoundTag();
														entity.m_20240_(dataIndex26);
														return dataIndex26.m_128459_("Size");
													}
												}.getValue()), 0);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE,
												(float) (1 + new Object() {
													public double getValue() {
														CompoundTag dataIndex26 = new CompoundTag();
														entity.m_20240_(dataIndex26);
														return dataIndex26.m_128459_("Size");
													}
												}.getValue()), 0, false);
									}
								}
							}
							// A partner must be a Slime that is not a MagmaCube, with
							// spawn_fuse_delay exactly 0, Size below SIZE_LIMIT, and m_6084_ true.
							// Nothing excludes this mob itself. When it appears in the list it
							// adds its share to the total, and the identity check further down
							// then stops it from fusing with itself.
							if (((entityiterator instanceof Slime) && !(entityiterator instanceof MagmaCube))
									&& (entityiterator.getPersistentData().m_128459_("spawn_fuse_delay") == 0)
									&& (new Object() {
										public double getValue() {
											CompoundTag dataIndex31 = new CompoundTag();
											entityiterator.m_20240_(dataIndex31);
											return dataIndex31.m_128459_("Size");
										}
									}.getValue() < MonstousSlimesConfigurationConfiguration.SIZE_LIMIT.get()) && entityiterator.m_6084_()) {
								// When this mob's Size is 0, each qualifying entry adds 1 + its
								// own Size. Otherwise it adds its Size / (this Size / its Size),
								// which is its Size squared over this mob's Size. With this mob at
								// Size 2, itself adds 2 and a Size 2 partner adds 4 / 2 = 2,
								// giving 4. With this mob at Size 4, a Size 2 partner adds 1. A
								// Size 0 partner then adds 0, because this Size / 0 is infinite in
								// double arithmetic.
								if (new Object() {
									public double getValue() {
										CompoundTag dataIndex34 = new CompoundTag();
										entity.m_20240_(dataIndex34);
										return dataIndex34.m_128459_("Size");
									}
								}.getValue() == 0) {
									slime_amount = slime_amount + 1 + new Object() {
										public double getValue() {
											CompoundTag dataIndex35 = new CompoundTag();
											entityiterator.m_20240_(dataIndex35);
											return dataIndex35.m_128459_("Size");
										}
									}.getValue();
								} else {
									slime_amount = slime_amount + new Object() {
										public double getValue() {
											CompoundTag dataIndex36 = new CompoundTag();
											entityiterator.m_20240_(dataIndex36);
											return dataIndex36.m_128459_("Size");
										}
									}.getValue() / (new Object() {
										public double getValue() {
											CompoundTag dataIndex37 = new CompoundTag();
											entity.m_20240_(dataIndex37);
											return dataIndex37.m_128459_("Size");
										}
									}.getValue() / new Object() {
										public double getValue() {
											CompoundTag dataIndex38 = new CompoundTag();
											entityiterator.m_20240_(dataIndex38);
											return dataIndex38.m_128459_("Size");
										}
									}.getValue());
								}
								// slime_amount is a running total until the first fusion. A total
								// equal to SIZE_LIMIT still fuses, because only a total strictly
								// greater than the limit is skipped. When it is skipped, neither
								// mob is removed.
								if (!(entityiterator == entity) && !(slime_amount > MonstousSlimesConfigurationConfiguration.SIZE_LIMIT.get())) {
									// If a partner comes before this mob in the sorted list, the
									// fusion happens with only that partner's share, since this
									// mob's share is added only when its own entry is reached. The
									// command runs through the server dispatcher with a source at
									// this mob's position and rotation, permission level 4 and
									// this mob as the entity. The total is concatenated as a Java
									// double, so the text reads like summon slime ~ ~ ~
									// {Size:4.0}.
									if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
										entity.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
														entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
														entity.m_9236_().m_7654_(), entity),
												("summon slime ~ ~ ~ {Size:" + slime_amount + "}"));
									}
									// The partner gets m_146870_ first, then this mob, both only
									// off the m_5776_ side. The following sound uses volume 1 +
									// this mob's Size.
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									if (!entity.m_9236_().m_5776_())
										entity.m_146870_();
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")), SoundSource.HOSTILE,
													(float) (1 + new Object() {
														public double getValue() {
															CompoundTag dataIndex44 = new CompoundTag();
															entity.m_20240_(dataIndex44);
															return dataIndex44.m_128459_("Size");
														}
													}.getValue()), 0);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")),
													SoundSource.HOSTILE,
													(float) (1 + new Object() {
														public double getValue() {
															CompoundTag dataIndex44 = new CompoundTag();
															entity.m_20240_(dataIndex44);
															return dataIndex44.m_128459_("Size");
														}
													}.getValue()),
													0, false);
										}
									}
									// Leaving here means later entries in the list, such as
									// further partners or matching items farther away, are not
									// looked at in this call.
									break;
								}
							}
						}
					}
				}
				// Landing effects for monstrous slimes
				if (entity.m_6084_() && (new Object() {
					public double getValue() {
						CompoundTag dataIndex48 = new CompoundTag();
						entity.m_20240_(dataIndex48);
						return dataIndex48.m_128459_("Size");
					}
				}.getValue() >= MonstousSlimesConfigurationConfiguration.MONSTROUS_SIZE.get()) && !entity.m_20096_()) {
					// This is queued only while Size is at least MONSTROUS_SIZE, m_6084_ holds and
					// m_20096_ is false. It is queued again on every tick in that state, so
					// several deferred tasks can pile up. Each task gets a delay of 2 and captures
					// world, x, y, z and entity from the queuing call.
					MonstrousSlimesMod.queueServerWork(2, () -> {
						// The deferred work acts only if m_20096_ is true when it runs, so the
						// state must change within the delay. Size is read again at run time. All
						// particles, sounds and area searches use the captured x, y, z, not the
						// mob's position when the task runs.
						if (entity.m_20096_()) {
							// This spawns (int)(Size / 2) particles of ParticleTypes.f_123813_ at
							// height y. Each is offset on x and z by Mth.m_216263_ between -0.7
							// and 0.7 times m_20205_, using a new RandomSource each time. Size 10
							// gives 5 particles; Size 1 gives none.
							for (int index0 = 0; index0 < (int) (new Object() {
								public double getValue() {
									CompoundTag dataIndex52 = new CompoundTag();
									entity.m_20240_(dataIndex52);
									return dataIndex52.m_128459_("Size");
								}
							}.getValue() / 2); index0++) {
								world.m_7106_(ParticleTypes.f_123813_,
										(x + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20205_() * (-0.7), entity.m_20205_() * 0.7)), y,
										(z + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20205_() * (-0.7), entity.m_20205_() * 0.7)), 0, 0.3, 0);
							}
							// Two sounds follow, each split between m_5594_ on the server and
							// m_7785_ on the client as in the fusion step. Their volume is Size
							// rather than 1 + Size, and their pitch is 0.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE, (float) (new Object() {
												public double getValue() {
													CompoundTag dataIndex60 = new CompoundTag();
													entity.m_20240_(dataIndex60);
													return dataIndex60.m_128459_("Size");
												}
											}.getValue()),
											0);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE,
											(float) (new Object() {
												public double getValue() {
													CompoundTag dataIndex60 = new CompoundTag();
													entity.m_20240_(dataIndex60);
													return dataIndex60.m_128459_("Size");
												}
											}.getValue()),
											0, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.fall")), SoundSource.HOSTILE, (float) (new Object() {
												public double getValue() {
													CompoundTag dataIndex62 = new CompoundTag();
													entity.m_20240_(dataIndex62);
													return dataIndex62.m_128459_("Size");
												}
											}.getValue()),
											0);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.fall")), SoundSource.HOSTILE,
											(float) (new Object() {
												public double getValue() {
													CompoundTag dataIndex62 = new CompoundTag();
													entity.m_20240_(dataIndex62);
													return dataIndex62.m_128459_("Size");
												}
											}.getValue()),
											0, false);
								}
							}
							// From Size 18 up, three more area passes run, each with its own box
							// around the captured centre. They are damage within (Size - 7) / 2,
							// SCREEN_SHAKE for entities where m_20096_ is false within Size / 2,
							// and SCREEN_SHAKE where it is true within (Size + 20) / 2. For Size
							// 20 these are 6.5, 10 and 20.
							if (new Object() {
								public double getValue() {
									CompoundTag dataIndex64 = new CompoundTag();
									entity.m_20240_(dataIndex64);
									return dataIndex64.m_128459_("Size");
								}
							}.getValue() >= 18) {
								{
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(((new Object() {
												public double getValue() {
													CompoundTag dataIndex65 = new CompoundTag();
													entity.m_20240_(dataIndex65);
													return dataIndex65.m_128459_("Size");
												}
											}.getValue()) - 7) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// Only LivingEntity targets that are not Slime are hit,
										// which also spares magma cubes as a Slime subclass. A
										// target's m_20206_ must also be below this mob's m_20206_
										// divided by 1.6; with this mob at 4.0 the cut-off is 2.5.
										if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Slime) && (entityiterator.m_20206_() < entity.m_20206_() / 1.6)) {
											// The DamageSource uses type DamageTypes.f_268433_
											// from the target's level registry and has an
											// overridden message. The amount comes from
											// Mth.m_216263_ given 14 and this mob's Size, so Size
											// 18 passes 14 and 18.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
													// Builds the text from the key
													// death.attack.slimecrush. When both m_7639_ and
													// m_7640_ are null, it uses the .player variant
													// naming m_21232_ if that is set, otherwise the bare
													// key. Otherwise it names whichever of the two is
													// set, preferring m_7639_. It adds .item with
													// m_41611_ when m_7639_ is a LivingEntity whose
													// m_21205_ stack is not empty and passes m_41788_.
													@Override
													public Component m_6157_(LivingEntity _msgEntity) {
														String _translatekey = "death.attack.slimecrush";
														if (this.m_7639_() == null && this.m_7640_() == null) {
															return _msgEntity.m_21232_() != null
																	? Component.m_237110_(_translatekey + ".player", _msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_())
																	: Component.m_237110_(_translatekey, _msgEntity.m_5446_());
														} else {
															Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
															ItemStack _itemstack = ItemStack.f_41583_;
															if (this.m_7639_() instanceof LivingEntity _livingentity) {
																_itemstack = _livingentity.m_21205_();
															}
															return !_itemstack.m_41619_() && _itemstack.m_41788_() ? Component.m_237110_(_translatekey + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_())
																	: Component.m_237110_(_translatekey, _msgEntity.m_5446_(), _component);
														}
													}
												}, (float) Mth.m_216263_(RandomSource.m_216327_(), 14, new Object() {
													public double getValue() {
														CompoundTag dataIndex70 = new CompoundTag();
														entity.m_20240_(dataIndex70);
														return dataIndex70.m_128459_("Size");
													}
												}.getValue()));
										}
									}
								}
								{
									Vec3 _center = new Vec3(x, y, z);
									// The targets are living non-Slime entities for which m_20096_
									// is false. Each gets SCREEN_SHAKE with duration (int)(Size /
									// 2) and amplifier (int) Size, so Size 19 gives duration 9 and
									// amplifier 19. The effect is applied only off the m_5776_
									// side.
									List<Entity> _entfound = world
											.m_6443_(Entity.class,
													new AABB(_center, _center).m_82400_((new Object() {
														public double getValue() {
															CompoundTag dataIndex74 = new CompoundTag();
															entity.m_20240_(dataIndex74);
															return dataIndex74.m_128459_("Size");
														}
													}.getValue()) / 2),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Slime) && !entityiterator.m_20096_()) {
											if (entityiterator instanceof LivingEntity _entity)
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get(), (int) (new Object() {
														public double getValue() {
															CompoundTag dataIndex79 = new CompoundTag();
															entity.m_20240_(dataIndex79);
															return dataIndex79.m_128459_("Size");
														}
													}.getValue() / 2), (int) new Object() {
														public double getValue() {
															CompoundTag dataIndex78 = new CompoundTag();
															entity.m_20240_(dataIndex78);
															return dataIndex78.m_128459_("Size");
														}
													}.getValue(), false, false));
										}
									}
								}
								{
									Vec3 _center = new Vec3(x, y, z);
									// The widest pass picks the opposite set: living non-Slime
									// entities for which m_20096_ is true, with the same duration
									// and amplifier. An entity inside both boxes receives only one
									// of the two passes, as long as m_20096_ does not change
									// between them.
									List<Entity> _entfound = world
											.m_6443_(Entity.class,
													new AABB(_center, _center).m_82400_(((new Object() {
														public double getValue() {
															CompoundTag dataIndex82 = new CompoundTag();
															entity.m_20240_(dataIndex82);
															return dataIndex82.m_128459_("Size");
														}
													}.getValue()) + 20) / 2),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Slime) && entityiterator.m_20096_()) {
											if (entityiterator instanceof LivingEntity _entity)
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get(), (int) (new Object() {
														public double getValue() {
															CompoundTag dataIndex87 = new CompoundTag();
															entity.m_20240_(dataIndex87);
															return dataIndex87.m_128459_("Size");
														}
													}.getValue() / 2), (int) new Object() {
														public double getValue() {
															CompoundTag dataIndex86 = new CompoundTag();
															entity.m_20240_(dataIndex86);
															return dataIndex86.m_128459_("Size");
														}
													}.getValue(), false, false));
										}
									}
								}
							}
						}
					});
				}
			}
			// Magma cubes get a separate copy of the same flow with three differences. The partner
			// must be a MagmaCube and the summon names magma_cube. The absorbed item is
			// Items.f_42542_. Everything from the m_20254_ pass on starts at MONSTROUS_SIZE - 3
			// instead of MONSTROUS_SIZE. This is a plain if, not an else, which works because the
			// slime block already excludes MagmaCube.
			if (entity instanceof MagmaCube) {
				entity.f_19789_ = 0;
				if (new Object() {
					public double getValue() {
						CompoundTag dataIndex93 = new CompoundTag();
						entity.m_20240_(dataIndex93);
						return dataIndex93.m_128459_("Size");
					}
				}.getValue() >= 4) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, (int) (new Object() {
								public double getValue() {
									CompoundTag dataIndex94 = new CompoundTag();
									entity.m_20240_(dataIndex94);
									return dataIndex94.m_128459_("Size");
								}
							}.getValue() / (2 + (new Object() {
								public double getValue() {
									CompoundTag dataIndex95 = new CompoundTag();
									entity.m_20240_(dataIndex95);
									return dataIndex95.m_128459_("Size");
								}
							}.getValue() / 10))), false, false));
				}
				// The total is reset and spawn_fuse_delay counted down as in the slime block. A
				// magma cube's counter is decremented only here.
				magma_amount = 0;
				if (entity.getPersistentData().m_128459_("spawn_fuse_delay") > 0) {
					entity.getPersistentData().m_128347_("spawn_fuse_delay", entity.getPersistentData().m_128459_("spawn_fuse_delay") - 1);
				}
				// Fuse with nearby magma cubes that are ready to fuse
				if (entity.getPersistentData().m_128459_("spawn_fuse_delay") == 0 && (new Object() {
					public double getValue() {
						CompoundTag dataIndex101 = new CompoundTag();
						entity.m_20240_(dataIndex101);
						return dataIndex101.m_128459_("Size");
					}
				}.getValue() < MonstousSlimesConfigurationConfiguration.SIZE_LIMIT.get()) && entity.m_6084_()) {
					{
						// This uses the same box and ordering as the slime search, so a magma cube
						// of Size 3 searches within 2 of the centre, and the entity itself is
						// again part of the list.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((1 + new Object() {
									public double getValue() {
										CompoundTag dataIndex104 = new CompoundTag();
										entity.m_20240_(dataIndex104);
										return dataIndex104.m_128459_("Size");
									}
								}.getValue()) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Picking up the matching item heals by the stack count
							if (entity.m_6084_() && (entityiterator instanceof ItemEntity)
									&& (((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)).m_41720_() == Items.f_42542_) && (new Object() {
										public double getValue() {
											CompoundTag dataIndex109 = new CompoundTag();
											entity.m_20240_(dataIndex109);
											return dataIndex109.m_128459_("Size");
										}
									}.getValue() >= 1)) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))
											+ (((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)).m_41613_()));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")),
												SoundSource.HOSTILE, (float) (1 + new Object() {
													public double getValue() {
														CompoundTag dataIndex115 = new CompoundTag();
														entity.m_20240_(dataIndex115);
														return dataIndex115.m_128459_("Size");
													}
												}.getValue()), 0);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.HOSTILE,
												(float) (1 + new Object() {
													public double getValue() {
														CompoundTag dataIndex115 = new CompoundTag();
														entity.m_20240_(dataIndex115);
														return dataIndex115.m_128459_("Size");
													}
												}.getValue()),
												0, false);
									}
								}
							}
							// The partner test mirrors the slime one but only needs instanceof
							// MagmaCube. The total uses the same formula: this mob at Size 2,
							// listed before a Size 2 partner, yields {Size:4.0}.
							if ((entityiterator instanceof MagmaCube) && (entityiterator.getPersistentData().m_128459_("spawn_fuse_delay") == 0)
									&& (new Object() {
										public double getValue() {
											CompoundTag dataIndex119 = new CompoundTag();
											entityiterator.m_20240_(dataIndex119);
											return dataIndex119.m_128459_("Size");
										}
									}.getValue() < MonstousSlimesConfigurationConfiguration.SIZE_LIMIT.get()) && entityiterator.m_6084_()) {
								if (new Object() {
									public double getValue() {
										CompoundTag dataIndex122 = new CompoundTag();
										entity.m_20240_(dataIndex122);
										return dataIndex122.m_128459_("Size");
									}
								}.getValue() == 0) {
									magma_amount = magma_amount + 1 + new Object() {
										public double getValue() {
											CompoundTag dataIndex123 = new CompoundTag();
											entityiterator.m_20240_(dataIndex123);
											return dataIndex123.m_128459_("Size");
										}
									}.getValue();
								} else {
									magma_amount = magma_amount + new Object() {
										public double getValue() {
											CompoundTag dataIndex124 = new CompoundTag();
											entityiterator.m_20240_(dataIndex124);
											return dataIndex124.m_128459_("Size");
										}
									}.getValue() / (new Object() {
										public double getValue() {
											CompoundTag dataIndex125 = new CompoundTag();
											entity.m_20240_(dataIndex125);
											return dataIndex125.m_128459_("Size");
										}
									}.getValue() / new Object() {
										public double getValue() {
											CompoundTag dataIndex126 = new CompoundTag();
											entityiterator.m_20240_(dataIndex126);
											return dataIndex126.m_128459_("Size");
										}
									}.getValue());
								}
								// As with slimes, a running total above SIZE_LIMIT skips this
								// entry without removing anything. An entry that is this mob
								// itself is counted but never fused with.
								if (!(entityiterator == entity) && !(magma_amount > MonstousSlimesConfigurationConfiguration.SIZE_LIMIT.get())) {
									if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
										entity.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
														entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
														entity.m_9236_().m_7654_(), entity),
												("summon magma_cube ~ ~ ~ {Size:" + magma_amount + "}"));
									}
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
									if (!entity.m_9236_().m_5776_())
										entity.m_146870_();
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")), SoundSource.HOSTILE,
													(float) (1 + new Object() {
														public double getValue() {
															CompoundTag dataIndex132 = new CompoundTag();
															entity.m_20240_(dataIndex132);
															return dataIndex132.m_128459_("Size");
														}
													}.getValue()), 0);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.break")),
													SoundSource.HOSTILE,
													(float) (1 + new Object() {
														public double getValue() {
															CompoundTag dataIndex132 = new CompoundTag();
															entity.m_20240_(dataIndex132);
															return dataIndex132.m_128459_("Size");
														}
													}.getValue()),
													0, false);
										}
									}
									break;
								}
							}
						}
					}
				}
				// Large magma cubes set nearby non-creative, non-spectator living entities on fire
				if (entity.m_6084_() && (new Object() {
					public double getValue() {
						CompoundTag dataIndex136 = new CompoundTag();
						entity.m_20240_(dataIndex136);
						return dataIndex136.m_128459_("Size");
					}
				}.getValue() >= (MonstousSlimesConfigurationConfiguration.MONSTROUS_SIZE.get() - 3))) {
					{
						// This pass runs every tick while Size is at least MONSTROUS_SIZE - 3 and
						// m_6084_ holds, whatever m_20096_ says. The centre is raised by 0.4 times
						// m_20206_ and the box grows by (Size - 6) / 2, so Size 16 gives 5.
						Vec3 _center = new Vec3(x, (y + entity.m_20206_() * 0.4), z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((new Object() {
									public double getValue() {
										CompoundTag dataIndex139 = new CompoundTag();
										entity.m_20240_(dataIndex139);
										return dataIndex139.m_128459_("Size");
									}
								}.getValue() - 6) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Targets are living entities other than magma cubes, so plain slimes
							// are included. Only those for which neither game mode check matches
							// get m_20254_(4).
							if ((entityiterator instanceof LivingEntity && !(entityiterator instanceof MagmaCube)) && !new Object() {
								// A game mode is found only for players. A ServerPlayer reads it
								// from f_8941_. A Player on the m_5776_ side looks up its entry by
								// profile id through Minecraft.m_91087_().m_91403_(), and the
								// check returns false when there is no entry. Any other entity
								// gives false.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									}
									return false;
								}
							}.checkGamemode(entityiterator) && !new Object() {
								// Same lookup as the check above, compared against SPECTATOR
								// instead of CREATIVE. Each check builds its own anonymous object
								// per entity.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
								entityiterator.m_20254_(4);
						}
					}
					// Landing work is queued inside the MONSTROUS_SIZE - 3 block, so magma cubes
					// get it three sizes earlier than slimes do. Like the slime version, it is
					// re-queued on every tick m_20096_ is false and acts only if m_20096_ is true
					// after the delay of 2.
					if (!entity.m_20096_()) {
						MonstrousSlimesMod.queueServerWork(2, () -> {
							if (entity.m_20096_()) {
								// This loop emits only on a ServerLevel. It makes (int)(Size * 1.5
								// / 10) calls of m_8767_, each with count 10 and a spread of 0.8
								// times m_20205_, so Size 14 gives 2 calls.
								for (int index1 = 0; index1 < (int) (new Object() {
									public double getValue() {
										CompoundTag dataIndex148 = new CompoundTag();
										entity.m_20240_(dataIndex148);
										return dataIndex148.m_128459_("Size");
									}
								}.getValue() * 1.5 / 10); index1++) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, (entity.m_20205_() * 0.8), 0, (entity.m_20205_() * 0.8), 0.3);
								}
								// This loop runs on any level and adds (int)(Size * 1.5) single
								// m_7106_ particles, 21 for Size 14. Each is offset on x and z by
								// up to 0.8 times m_20205_.
								for (int index2 = 0; index2 < (int) (new Object() {
									public double getValue() {
										CompoundTag dataIndex152 = new CompoundTag();
										entity.m_20240_(dataIndex152);
										return dataIndex152.m_128459_("Size");
									}
								}.getValue() * 1.5); index2++) {
									world.m_7106_(ParticleTypes.f_123756_,
											(x + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20205_() * (-0.8), entity.m_20205_() * 0.8)), y,
											(z + Mth.m_216263_(RandomSource.m_216327_(), entity.m_20205_() * (-0.8), entity.m_20205_() * 0.8)), 0, 0.3, 0);
								}
								// Two sounds at volume Size and pitch 0 follow, on the server
								// through m_5594_ and on the client through m_7785_.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.magma_cube.squish")), SoundSource.HOSTILE,
												(float) (new Object() {
													public double getValue() {
														CompoundTag dataIndex160 = new CompoundTag();
														entity.m_20240_(dataIndex160);
														return dataIndex160.m_128459_("Size");
													}
												}.getValue()),
												0);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.magma_cube.squish")),
												SoundSource.HOSTILE,
												(float) (new Object() {
													public double getValue() {
														CompoundTag dataIndex160 = new CompoundTag();
														entity.m_20240_(dataIndex160);
														return dataIndex160.m_128459_("Size");
													}
												}.getValue()),
												0, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.nether_wood.fall")), SoundSource.HOSTILE,
												(float) (new Object() {
													public double getValue() {
														CompoundTag dataIndex162 = new CompoundTag();
														entity.m_20240_(dataIndex162);
														return dataIndex162.m_128459_("Size");
													}
												}.getValue()),
												0);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.nether_wood.fall")),
												SoundSource.HOSTILE,
												(float) (new Object() {
													public double getValue() {
														CompoundTag dataIndex162 = new CompoundTag();
														entity.m_20240_(dataIndex162);
														return dataIndex162.m_128459_("Size");
													}
												}.getValue()),
												0, false);
									}
								}
								// The Size 18 passes mirror the slime ones except for the target
								// filter and the damage bounds. Here Mth.m_216263_ gets 14 and
								// Size + 14, for example 14 and 32 at Size 18.
								if (new Object() {
									public double getValue() {
										CompoundTag dataIndex164 = new CompoundTag();
										entity.m_20240_(dataIndex164);
										return dataIndex164.m_128459_("Size");
									}
								}.getValue() >= 18) {
									{
										Vec3 _center = new Vec3(x, y, z);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(((new Object() {
													public double getValue() {
														CompoundTag dataIndex165 = new CompoundTag();
														entity.m_20240_(dataIndex165);
														return dataIndex165.m_128459_("Size");
													}
												}.getValue()) - 7) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// Only MagmaCube is excluded here, so plain slimes
											// under the m_20206_ cut-off take damage from a large
											// magma cube. The slime version spares every Slime,
											// magma cubes included.
											if (entityiterator instanceof LivingEntity && !(entityiterator instanceof MagmaCube) && (entityiterator.m_20206_() < entity.m_20206_() / 1.6)) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
														@Override
														public Component m_6157_(LivingEntity _msgEntity) {
															String _translatekey = "death.attack.slimecrush";
															if (this.m_7639_() == null && this.m_7640_() == null) {
																return _msgEntity.m_21232_() != null
																		? Component.m_237110_(_translatekey + ".player", _msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_())
																		: Component.m_237110_(_translatekey, _msgEntity.m_5446_());
															} else {
																Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
																ItemStack _itemstack = ItemStack.f_41583_;
																if (this.m_7639_() instanceof LivingEntity _livingentity) {
																	_itemstack = _livingentity.m_21205_();
																}
																return !_itemstack.m_41619_() && _itemstack.m_41788_()
																		? Component.m_237110_(_translatekey + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_())
																		: Component.m_237110_(_translatekey, _msgEntity.m_5446_(), _component);
															}
														}
													}, (float) Mth.m_216263_(RandomSource.m_216327_(), 14, ((new Object() {
														public double getValue() {
															CompoundTag dataIndex170 = new CompoundTag();
															entity.m_20240_(dataIndex170);
															return dataIndex170.m_128459_("Size");
														}
													}.getValue()) + 14)));
											}
										}
									}
									{
										Vec3 _center = new Vec3(x, y, z);
										// This is the same SCREEN_SHAKE pass as for slimes, but
										// MagmaCube is excluded instead of Slime. Duration is
										// (int)(Size / 2) and amplifier (int) Size, applied only
										// off the m_5776_ side.
										List<Entity> _entfound = world
												.m_6443_(Entity.class,
														new AABB(_center, _center).m_82400_((new Object() {
															public double getValue() {
																CompoundTag dataIndex174 = new CompoundTag();
																entity.m_20240_(dataIndex174);
																return dataIndex174.m_128459_("Size");
															}
														}.getValue()) / 2),
														e -> true)
												.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof LivingEntity && !(entityiterator instanceof MagmaCube) && !entityiterator.m_20096_()) {
												if (entityiterator instanceof LivingEntity _entity)
													if (!_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get(), (int) (new Object() {
															public double getValue() {
																CompoundTag dataIndex179 = new CompoundTag();
																entity.m_20240_(dataIndex179);
																return dataIndex179.m_128459_("Size");
															}
														}.getValue() / 2), (int) new Object() {
															public double getValue() {
																CompoundTag dataIndex178 = new CompoundTag();
																entity.m_20240_(dataIndex178);
																return dataIndex178.m_128459_("Size");
															}
														}.getValue(), false, false));
											}
										}
									}
									{
										Vec3 _center = new Vec3(x, y, z);
										// The widest pass, (Size + 20) / 2, covers targets for
										// which m_20096_ is true. Together with the previous pass
										// it reaches living non-magma-cube entities in range, each
										// through only one of the two as long as m_20096_ holds
										// steady.
										List<Entity> _entfound = world
												.m_6443_(Entity.class,
														new AABB(_center, _center).m_82400_(((new Object() {
															public double getValue() {
																CompoundTag dataIndex182 = new CompoundTag();
																entity.m_20240_(dataIndex182);
																return dataIndex182.m_128459_("Size");
															}
														}.getValue()) + 20) / 2),
														e -> true)
												.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof LivingEntity && !(entityiterator instanceof MagmaCube) && entityiterator.m_20096_()) {
												if (entityiterator instanceof LivingEntity _entity)
													if (!_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get(), (int) (new Object() {
															public double getValue() {
																CompoundTag dataIndex187 = new CompoundTag();
																entity.m_20240_(dataIndex187);
																return dataIndex187.m_128459_("Size");
															}
														}.getValue() / 2), (int) new Object() {
															public double getValue() {
																CompoundTag dataIndex186 = new CompoundTag();
																entity.m_20240_(dataIndex186);
																return dataIndex186.m_128459_("Size");
															}
														}.getValue(), false, false));
											}
										}
									}
								}
							}
						});
					}
				}
			}
		}
	}
}
