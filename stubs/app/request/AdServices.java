// Stand-in for an SDK internal type (not rebuilt): the same services object as services.AdServices, named from another package.
package app.request;

public class AdServices extends services.AdServices {
}
