// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

/**
 * One area of the server stand-in (account, common, dashboard, ...). An area registers its
 * endpoints in {@link #register(Registry)}; its seed data is data/&lt;name()&gt;.json (optional), an
 * object of tables: {"table": [ {row}, ... ], ...}. Tables of every area share one {@link Db}, so
 * an area may read the tables of another (students, staff, ...). List the area in {@link Areas}.
 */
public interface Area {
    /** Seed file name without ".json" (data/&lt;name&gt;.json); the file may be missing. */
    String name();

    /** Registers the area's endpoints. */
    void register(Registry registry);
}
