// Stand-in for ExoPlayer's track selection parameters.
package selection;

public class TrackSelectionSettings {
}
