package app.ads.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PrefsReader;

/** Re-reads the stored value for {@code prefKey} into the holder whenever preferences change. */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final AdGlobals holder;
  public final Context context;
  public final String prefKey;

  public PrefsChangeListener(AdGlobals holder, Context context, String prefKey) {
    this.holder = holder;
    this.context = context;
    this.prefKey = prefKey;
  }

  /**
   * @param sharedPreferences The {@link SharedPreferences} that holds the preference whose value
   *     changed.
   * @param key The key of the preference that was changed, added, or removed.
   */
  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // The changed key is not checked, so any preference change re-reads prefKey.
    holder.storedValue.set(PrefsReader.read(context, prefKey));
  }
}
