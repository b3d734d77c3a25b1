// Stands in for the app's backend server: (being written)
package stubserver;

final class HomeRoutes {
    static void register() {
    }
}
