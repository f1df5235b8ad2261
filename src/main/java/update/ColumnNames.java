/*
 * Thirty static column-name strings that start as "col1" to "col30". The constructor overwrites
 * all of them, so building any instance changes the names seen by every reader of these fields,
 * and the most recently built instance decides the values.
 */
package update;

public class ColumnNames {
    /**
     * Parameters map to fields by position: colname1 to columnName1, and so on up to colname30 to
     * columnName30. There is no per-argument fallback to the defaults.
     */
    public ColumnNames(String colname1,String colname2,String colname3,String colname4,String colname5,String colname6,
            String colname7,String colname8,String colname9,String colname10,String colname11,String colname12,String colname13,
            String colname14,String colname15,String colname16,String colname17,String colname18,String colname19,String colname20,
            String colname21,String colname22,String colname23,String colname24,String colname25,String colname26,String colname27,
            String colname28,String colname29,String colname30){
        // These assignments target static fields, not instance state. After new ColumnNames("a",
        // ..., "z"), ColumnNames.columnName1 is "a" for all callers until another instance is
        // built.
        columnName1=colname1;
        columnName2=colname2;
        columnName3=colname3;
        columnName4=colname4;
        columnName5=colname5;
        columnName6=colname6;
        columnName7=colname7;
        columnName8=colname8;
        columnName9=colname9;
        columnName10=colname10;
        columnName11=colname11;
        columnName12=colname12;
        columnName13=colname13;
        columnName14=colname14;
        columnName15=colname15;
        columnName16=colname16;
        columnName17=colname17;
        columnName18=colname18;
        columnName19=colname19;
        columnName20=colname20;
        columnName21=colname21;
        columnName22=colname22;
        columnName23=colname23;
        columnName24=colname24;
        columnName25=colname25;
        columnName26=colname26;
        columnName27=colname27;
        columnName28=colname28;
        columnName29=colname29;
        // All thirty fields are replaced in one pass, so a half-filled set is never left after a
        // normal constructor return.
        columnName30=colname30;
    }
    /**
     * The "colN" defaults hold only until the first constructor call. The fields are not final, so
     * any code may also reassign them directly.
     */
    public static  String columnName1="col1";
    public static  String columnName2="col2";
    public static  String columnName3="col3";
    public static  String columnName4="col4";
    public static  String columnName5="col5";
    public static  String columnName6="col6";
    public static  String columnName7="col7";
    public static  String columnName8="col8";
    public static  String columnName9="col9";
    public static  String columnName10="col10";
    public static  String columnName11="col11";
    public static  String columnName12="col12";
    public static  String columnName13="col13";
    public static  String columnName14="col14";
        /**
         * Indentation varies from here on, but the fields follow the same pattern through
         * columnName30.
         */
        public static  String columnName15="col15";
        public static  String columnName16="col16";
        public static  String columnName17="col17";
        public static  String columnName18="col18";
                      public static  String columnName19="col19";
                      public static  String columnName20="col20";
                      public static  String columnName21="col21";
                      public static  String columnName22="col22";
                      public static  String columnName23="col23";
                      public static  String columnName24="col24";
                      public static  String columnName25="col25";
                      public static  String columnName26="col26";
                      public static  String columnName27="col27";
                      public static  String columnName28="col28";
                      public static  String columnName29="col29";
                      /**
                       * Default "col30", replaced by colname30 once an instance is built.
                       */
                      public static  String columnName30="col30";
}
