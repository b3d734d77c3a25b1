// Stands in for the app's backend server: (being written)
package stubserver;

final class MatchRoutes {
    static void register() {
    }
}
