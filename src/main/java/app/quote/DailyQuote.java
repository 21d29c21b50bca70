package app.quote;

import org.joda.time.LocalDate;

/**
 * The quote of the day: the quotes are taken in turn, one per calendar day, each with its picture
 * on the media server. Written for the callers that name it (the journey timeline's start-of-day
 * items and the daily session).
 */
public final class DailyQuote {
    private static final Quote[] QUOTES = {
        new Quote("A journey of a thousand miles begins with a single step.", "Lao Tzu"),
        new Quote("Well begun is half done.", "Aristotle"),
        new Quote("It does not matter how slowly you go as long as you do not stop.", "Confucius"),
        new Quote("The secret of getting ahead is getting started.", "Mark Twain"),
        new Quote("While we wait for life, life passes.", "Seneca")
    };

    private DailyQuote() {
    }

    private static int indexForDate(LocalDate date) {
        return (date.getDayOfYear() - 1) % QUOTES.length;
    }

    public static Quote quoteForDate(LocalDate date) {
        return QUOTES[indexForDate(date)];
    }

    public static String imageUrlForDate(LocalDate date) {
        return "https://media.example/quotes/" + (indexForDate(date) + 1) + ".jpg";
    }
}
