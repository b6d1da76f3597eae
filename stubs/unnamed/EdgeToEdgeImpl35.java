// Stand-in for androidx.activity.EdgeToEdgeApi35: same set-up; SystemBarStyle picks the API 35 insets controller itself.
package unnamed;

public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl {
}
