// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class EventHub {
    public EventHub() {}
    public EventHub(ads.ImpressionEmitter p0, ads.ClickEmitter p1, ads.LoadEmitter p2, ads.OpenEmitter p3, ads.CloseEmitter p4, ads.AdConfiguration p5, ads.RequestInfo p6) {}
}
