package connection;

/** Maps a failed call's status to an exception; ApiSettings holds one. */
public class ExceptionMapper {}
