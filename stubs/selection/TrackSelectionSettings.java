// Stand-in for selection.TrackSelectionSettings.
package selection;

public class TrackSelectionSettings {
}
