// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import stubs.server.areas.AccountArea;
import stubs.server.areas.ChatArea;
import stubs.server.areas.ProgressArea;
import stubs.server.areas.CommonArea;
import stubs.server.areas.DashboardArea;
import stubs.server.areas.FeesArea;
import stubs.server.areas.StudentArea;
import stubs.server.areas.ContentArea;
import stubs.server.areas.StaffArea;
import stubs.server.areas.ManagementArea;
import stubs.server.areas.OnlineTestArea;
import stubs.server.areas.SmartClassArea;
import stubs.server.areas.LibraryArea;
import stubs.server.areas.TransportArea;
import stubs.server.areas.GateKeeperArea;
import stubs.server.areas.OnlineClassArea;
import stubs.server.areas.SubjectiveArea;
import stubs.server.areas.TeacherReportsArea;

/** The fixed list of areas. A new area adds one line here (and its file in areas/). */
public final class Areas {
    private Areas() {
    }

    public static List<Area> all() {
        List<Area> areas = new ArrayList<>();
        areas.add(new CommonArea());
        areas.add(new AccountArea());
        areas.add(new DashboardArea());
        areas.add(new StudentArea());
        areas.add(new ContentArea());
        areas.add(new StaffArea());
        areas.add(new ProgressArea());
        areas.add(new ManagementArea());
        areas.add(new OnlineTestArea());
        areas.add(new SmartClassArea());
        areas.add(new LibraryArea());
        areas.add(new TransportArea());
        areas.add(new GateKeeperArea());
        areas.add(new OnlineClassArea());
        areas.add(new SubjectiveArea());
        areas.add(new FeesArea());
        areas.add(new TeacherReportsArea());
        areas.add(new ChatArea());
        return areas;
    }
}
