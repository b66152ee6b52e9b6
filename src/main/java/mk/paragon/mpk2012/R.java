package mk.paragon.mpk2012;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bckgnd=0x7f020000;
        public static final int bckgnd1=0x7f020001;
        public static final int bckgndland=0x7f020002;
        public static final int cal=0x7f020003;
        public static final int exit=0x7f020004;
        public static final int find=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int mpkbutton=0x7f020008;
    }
    public static final class id {
        public static final int btn_chdate=0x7f07000e;
        public static final int btn_find=0x7f07000a;
        public static final int day_name=0x7f07000c;
        public static final int day_title=0x7f07000d;
        public static final int find_day=0x7f070009;
        public static final int new_day=0x7f07000f;
        public static final int selected_date=0x7f07000b;
        public static final int tableLayout1=0x7f070000;
        public static final int tableRow1=0x7f070001;
        public static final int tableRow2=0x7f070007;
        public static final int txtDay=0x7f070002;
        public static final int txtDot=0x7f070003;
        public static final int txtDot1=0x7f070005;
        public static final int txtMonth=0x7f070004;
        public static final int txtTitle=0x7f070008;
        public static final int txtYear=0x7f070006;
    }
    public static final class layout {
        public static final int daylistrow=0x7f030000;
        public static final int findday=0x7f030001;
        public static final int listday=0x7f030002;
        public static final int main=0x7f030003;
        public static final int newday=0x7f030004;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int app_subtitle=0x7f040002;
        public static final int app_title=0x7f040001;
        public static final int exit=0x7f040005;
        public static final int find_day=0x7f040004;
        public static final int new_day=0x7f040003;
    }
    public static final class style {
        public static final int ButtonMpk=0x7f050000;
    }
}
