// Stand-in for the ad service's MediaContent: the media an ad shows (a type only here).
package admedia;

public interface MediaContent {
}
