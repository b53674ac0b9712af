/*
 * Immutable value pairing a work spec id and a generation with a system id. Equality and hashing
 * use all three fields, and the constructor rejects a null workSpecId through the Kotlin null
 * check.
 */
package app.work;

import com.google.android.gms.internal.play_billing.z3;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
  public final String workSpecId;
  public final int generation;
  public final int systemId;

  public SystemIdInfo(String workSpecId, int generation, int systemId) {
    Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
    this.workSpecId = workSpecId;
    this.generation = generation;
    this.systemId = systemId;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof SystemIdInfo)) {
      return false;
    }
    // Fields are compared in the order workSpecId, generation, systemId. The first mismatch
    // returns false.
    if(!Intrinsics.areEqual(this.workSpecId, ((SystemIdInfo)other).workSpecId)) {
      return false;
    }
    if(this.generation != ((SystemIdInfo)other).generation) {
      return false;
    }
    if(this.systemId != ((SystemIdInfo)other).systemId) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes the same three fields that equals compares. It starts from workSpecId's hash times 31,
    // folds in generation via z3.d, then adds systemId's hash.
    return Integer.hashCode(this.systemId) + z3.d(this.generation, this.workSpecId.hashCode() * 0x1F, 0x1F);
  }

  @Override
  public final String toString() {
    return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
  }
}
