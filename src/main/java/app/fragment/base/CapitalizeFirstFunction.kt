package app.fragment.base

// Capitalize first char
val capitalizeFirst: (String) -> String =
    { f ->
        f.replaceFirstChar { char -> char.uppercase() }
    }
