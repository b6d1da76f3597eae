// Stand-in for the marker androidx.activity's enableEdgeToEdge uses to find its helper view on the decor view.
package unnamed;

public interface EdgeToEdgeTag {
}
