package unnamed;

/** androidx.compose.material3.SnackbarData under a lost name. */
public interface w45 extends androidx.compose.material3.SnackbarData {
}
