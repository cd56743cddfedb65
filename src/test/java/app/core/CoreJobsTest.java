/*
 * Plain JUnit tests for core helpers: compact hash tables sized by capacity and the unlinking of
 * their chains, and one-time tag registration by the registrars. They also cover a list builder
 * that never writes into an array it has handed out, orientation names, the toIndex check,
 * field-by-field equality of RoutingConfig, and compare-and-set through Unsafe.
 */
package app.core;

import static org.junit.Assert.*;

import builders.ConfigBuilder;
import camera.DeviceOrientation;
import encoding.ValueEncoder;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import sun.misc.Unsafe;
import unnamed.Support;

public class CoreJobsTest {
  @Test
  public void compactHashingSizesTablesAndUnlinksChains() {
    // Capacities up to 256 get a byte table, 512 a short table and 131072 an int table; 300 is
    // rejected.
    assertEquals(256, ((byte[]) CompactHashing.newTable(256)).length);
    assertTrue(CompactHashing.newTable(512) instanceof short[]);
    assertTrue(CompactHashing.newTable(131072) instanceof int[]);
    assertThrows(IllegalArgumentException.class, () -> CompactHashing.newTable(300));
    // One chain in bucket 0 of 8: entry 0 -> 1 -> 2; the fourth key shares the bucket but is absent.
    int mask = 7;
    Object table = CompactHashing.newTable(8);
    Object[] keys = new Object[4];
    // Scans 0, 1, 2, … and keeps the first four ints whose mixed hash lands in bucket 0 of 8.
    for (int k = 0, n = 0; n < 4; k++) if ((HashMixer.mix(k) & mask) == 0) keys[n++] = k;
    int[] entries = new int[3];
    // Each entry keeps the hash bits above the mask and, in the low bits, the next entry's index
    // plus one. Entry 0 holds 2, entry 1 holds 3, and entry 2 holds 0, which ends the chain.
    for (int i = 0; i < 3; i++) entries[i] = (HashMixer.mix(keys[i]) & ~mask) | (i < 2 ? i + 2 : 0);
    // Bucket 0 points at entry 0, also stored as index plus one.
    CompactHashing.writeEntry(0, 1, table);
    assertEquals(1, CompactHashing.removeEntry(keys[1], null, mask, table, entries, keys, null));
    // Removing entry 1 returns its index and relinks entry 0 past it to entry 2, stored as 3.
    assertEquals(3, entries[0] & mask);
    assertEquals(0, CompactHashing.removeEntry(keys[0], null, mask, table, entries, keys, null));
    // Removing the head makes the bucket itself point at entry 2.
    assertEquals(3, CompactHashing.readEntry(0, table));
    // -1 marks a key that hashes to this bucket but sits on no chain.
    assertEquals(-1, CompactHashing.removeEntry(keys[3], null, mask, table, entries, keys, null));
    CompactHashing.writeEntry(1, 200, table);
    // 200 does not fit a signed byte, so reading it back as 200 shows that the byte table is read
    // unsigned.
    assertEquals(200, CompactHashing.readEntry(1, table));
  }

  @Test
  public void registrarsRegisterTheirTagsOnceAndRejectEncode() {
    // The size is read before any registrar is touched, so the entries they add as they load come
    // after at.
    int at = Support.REGISTERED.size();
    ValueEncoder[] all = {OneEntryRegistrar.INSTANCE, TwoEntryRegistrarA.INSTANCE, TwoEntryRegistrarB.INSTANCE,
        TwoEntryRegistrarC.INSTANCE, TwoEntryRegistrarD.INSTANCE, ThreeEntryRegistrarA.INSTANCE,
        ThreeEntryRegistrarB.INSTANCE, FourEntryRegistrar.INSTANCE, SixEntryRegistrar.INSTANCE, OneEntryRegistrar.INSTANCE};
    // These are the counts for the first nine registrars, 25 entries in all; the second
    // OneEntryRegistrar in all adds none, as the size check below confirms.
    int[] tags = {1, 2, 2, 2, 2, 3, 3, 4, 6};
    for (int count : tags) {
      for (int tag = 1; tag <= count; tag++) {
        // Each entry describes a FieldTag with a tag number from 1 to count and DEFAULT encoding.
        assertEquals(Support.describe(FieldTag.class, new FieldTagImpl(tag, NumberEncoding.DEFAULT)), Support.REGISTERED.get(at++));
      }
    }
    assertEquals(at, Support.REGISTERED.size());
    for (ValueEncoder encoder : all) assertThrows(IllegalArgumentException.class, () -> encoder.encode("x", null));
  }

  @Test
  public void listBuilderNeverWritesIntoABuiltArray() {
    ListBuilder builder = new ListBuilder();
    // An empty builder returns the shared EMPTY list, not a new one.
    assertSame(FrozenList.EMPTY, builder.build());
    builder.add("a");
    Object[] built = (Object[]) builder.elements;
    FrozenList one = builder.build();
    builder.add("b");
    // built[1] stays null: adding after build() writes into a new array, so the list already
    // handed out keeps its contents.
    assertNull(built[1]);
    for (String s : new String[] {"c", "d", "e"}) builder.add(s);
    assertEquals(Arrays.asList("a"), one);
    assertEquals(Arrays.asList("a", "b", "c", "d", "e"), builder.build());
    assertThrows(NullPointerException.class, () -> builder.add(null));
  }

  @Test
  public void orientationNamesAndToIndex() {
    for (DeviceOrientation o : DeviceOrientation.values()) assertEquals(o.name(), OrientationKt.toName(o));
    // A toIndex equal to size is allowed; one more throws with the message below.
    RangesKt.checkToIndex(3, 3);
    assertEquals("toIndex (4) is greater than size (3).",
        assertThrows(IndexOutOfBoundsException.class, () -> RangesKt.checkToIndex(4, 3)).getMessage());
  }

  @Test
  public void routingConfigComparesFieldByField() {
    ConfigSource source = new ConfigSource();
    RoutingConfig config = new RoutingConfig(builder(source, true));
    RoutingConfig same = new RoutingConfig(builder(source, true));
    assertEquals(config, same);
    // ConfigSource declares no equals, so both configs share one source instance for the
    // comparison to hold.
    assertEquals(config.hashCode(), same.hashCode());
    assertNotEquals(config, new RoutingConfig(builder(source, false)));
    ConfigBuilder wrong = builder(source, true);
    wrong.firstItems = Arrays.asList("a");
    // firstItems must be a FrozenList; a plain list makes the constructor throw
    // ClassCastException.
    assertThrows(ClassCastException.class, () -> new RoutingConfig(wrong));
  }

  private static ConfigBuilder builder(ConfigSource source, boolean enabled) {
    ConfigBuilder builder = new ConfigBuilder();
    builder.source = source;
    builder.enabled = enabled;
    builder.firstItems = new FrozenList(1, new Object[] {"a"});
    builder.secondItems = FrozenList.EMPTY;
    return builder;
  }

  @Test
  public void compareAndSetFieldSwapsOnlyTheExpectedValue() throws Exception {
    Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
    theUnsafe.setAccessible(true);
    // The instance is read by reflection because Unsafe.getUnsafe refuses callers outside the boot
    // class path.
    Unsafe unsafe = (Unsafe) theUnsafe.get(null);
    long field = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("value"));
    FutureState state = new FutureState();
    assertTrue(UnsafeAccess.compareAndSetField(unsafe, state, field, null, "a"));
    // The second swap expects null but finds "a", so it fails and the value stays.
    assertFalse(UnsafeAccess.compareAndSetField(unsafe, state, field, null, "b"));
    assertEquals("a", state.value);
  }
}
